/*
 * Keeps the file navigator tree in step with version-control changes and handles two IDE commands
 * for its own view, passing everything else to a parent controller. The constructor registers a
 * listener, limited to file-protocol URLs, that turns events of types 1, 2 and 4 into a sorted set
 * of directories. refreshNodes then maps each directory to the nearest cached DirectoryFolder from
 * FileElementFactory and refreshes that folder's tree node. Commands 51 and 20 are enabled
 * whenever the context view is a FileNavigatorWindow.
 */
package oracle.dbtools.raptor.filenav;

import java.net.URL;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.explorer.ExplorerContext;
import oracle.ide.explorer.TNode;
import oracle.ide.explorer.TreeExplorer;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFileSystemHelper;
import oracle.ide.net.URLFilter;
import oracle.ide.vcs.VCSEvent;
import oracle.ide.vcs.VCSListener;
import oracle.ide.vcs.VCSManager;

public class FileNavigatorController implements Controller {
    /**
     * Receives every command this controller does not consume, in both handleEvent and update.
     */
    private Controller m_parent;
    private FileNavigatorWindow m_view;

  private static final class Filter implements URLFilter {
        public boolean accept(URL url) {
          return "file".equals(url.getProtocol());
        }
    }
    
    private class ChangeListener implements VCSListener {
        public void notifyEvent(final VCSEvent event) {
            switch (event.getEventType()) {
            case 1:
            case 2:
            case 4:
                /* Get the directories from the event URLs' and use them
                 * to find nodes. */
                final Set<URL> dirs =
                    new TreeSet<URL>(new Comparator<URL>() {
                        // Orders URLs so that a base URL sorts before any URL beneath it, and
                        // unrelated URLs fall back to path string order; both URLs are expected to
                        // share one file system helper. For example, /a comes before /a/b, so
                        // refreshNodes visits parents first.
                        public int compare(final URL url0, final URL url1){
                            final URLFileSystemHelper h0 =
                                URLFileSystem.findHelper(url0);
                            assert h0 == URLFileSystem.findHelper(url1);
                            
                            final int result;
                            if (h0.equals(url0, url1))
                                result = 0;
                            else if (h0.isBaseURLFor(url0, url1))
                                result = -1;
                            else if (h0.isBaseURLFor(url1, url0))
                                result = 1;
                            else {
                                final String path0 = h0.getPath(url0);
                                final String path1 = h0.getPath(url1);
                                result = path0.compareTo(path1);
                            }

                            return result;
                        }
                    });
                // A directory URL is kept as it is, a file adds its parent directory, and a file
                // with no parent is dropped; the set removes duplicates.
                for (final URL url : event.getURLs()) {
                    if (URLFileSystem.isDirectory(url))
                        dirs.add(url);
                    else {
                        final URL parent = URLFileSystem.getParent(url);
                        if (null != parent)
                            dirs.add(parent);
                    }
                }
                refreshNodes(dirs, m_view.getTreeExplorer());
                break;
            }
        }
    }

    public static void refreshNodes(Set<URL> dirs,
                                          TreeExplorer tree) {
        URL top = null;
        final TNode root = tree.getRoot();            
        // Because the set is sorted parents first, top holds the URL of the folder refreshed last.
        // With dirs /a, /a/b and /c, refreshing the folder for /a sets top to /a, /a/b is then
        // skipped, and /c starts a new search.
        for (final Iterator<URL> it = dirs.iterator(); it.hasNext();) {
            final URL dir = it.next();
            /* Skip if we already did the base of this one */
            if (null == top || !URLFileSystem.isBaseURLFor(top, dir)) {
                // Cleared so that a directory with no cached folder does not keep the previous
                // folder as its top.
                top = null;

                /* Find the closest item we've created a folder for by
                 * walking up towards the root. */
                final DirectoryFolder folder =
                    FileElementFactory.getInstance().findClosestFolder(dir);
                // The folder found may sit above dir, so top can cover more than dir itself.
                if (folder != null) {
                    top = folder.getURL();

                    /* The node to refresh is the one that represents our folder */
                    final TNode node =
                        tree.searchTNodeBreadthFirst(folder, root);
                    if (null != node)
                        refresh(tree, node);
                }
            }
        }
    }
    
    public static void refresh(TreeExplorer tree, TNode node) {
        tree.refresh(node);
    }

    FileNavigatorController(Controller parent, FileNavigatorWindow view) {
          m_parent = parent;
          m_view = view;

        VCSManager.getVCSManager().addVCSListener(new ChangeListener(),
                                                  new Filter());
    }
    
    public boolean handleEvent(final IdeAction ideAction, final Context context) {
        switch(ideAction.getCommandId()) {
        case 51: {
            /* If someone does refresh in our view but with no selected nodes,
             * it shouldn't trickle up. */
            final TNode node = ExplorerContext.getSingleTNode(context);
            // Command 51 is consumed here even when nothing is refreshed, so it never reaches the
            // parent.
            if (null != node && context.getView() == m_view) {
                refresh(node);
            }
            return true;
        }
        case 20: {
            final Node node = context.getNode();
            // Only Project nodes that have a workspace are removed here; other nodes fall through
            // to the parent controller.
            if (node instanceof Project) {
                final Workspace ws = context.getWorkspace();
                if (null != ws)
                    return ws.remove(node, true);
            }
            break;
        }
        }

        return m_parent.handleEvent(ideAction, context);
    }    
    private void refresh(TNode node) {
        refresh(m_view.getTreeExplorer(), node);
    }

    public boolean update(final IdeAction ideAction, final Context context) {
        if (context.getView() instanceof FileNavigatorWindow) {
            switch(ideAction.getCommandId()) {
            // Both commands are reported as enabled in this view without checking the selection.
            case 51:
                return true;
            case 20:
                return true;
            }
        }

        return m_parent.update(ideAction, context);
    }
}
