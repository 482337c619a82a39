/*
 * JUnit tests that build the navigator over a temporary directory holding a.txt, p.jpr and sub.
 * They open that directory's node through HostExample.open and check its listing, refreshes caused
 * by version-control events, the refresh command and the remove-project command. The tree keeps
 * the first listing it loads, so disk changes only show after something refreshes the node.
 */
package oracle.dbtools.raptor.filenav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.HostExample;
import oracle.ide.controller.IdeAction;
import oracle.ide.explorer.TNode;
import oracle.ide.model.Node;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.vcs.VCSEvent;
import oracle.ide.vcs.VCSManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileNavigatorTest {
    @Rule
    public TemporaryFolder m_temp = new TemporaryFolder();
    private File m_dir;
    private FileNavigatorWindow m_window;
    private TNode m_node;

    @Before
    public void setUp() throws Exception {
        // The space in "a dir" makes the directory's URL percent-encoded, so labels and lookups
        // must decode it to match the file name.
        m_dir = m_temp.newFolder("a dir");
        new File(m_dir, "a.txt").createNewFile();
        new File(m_dir, "p.jpr").createNewFile();
        new File(m_dir, "sub").mkdir();
        final FileNavigatorAddin addin = new FileNavigatorAddin();
        addin.initialize();
        m_window = addin.getWindow();
        // m_node is the tree node for m_dir, reached by opening each ancestor downwards from its
        // file system root.
        m_node = HostExample.open(m_window.getTreeExplorer().getRoot(), m_dir);
    }

    /**
     * Renders each child as simple class name, a space, its label and a semicolon, e.g. "Node
     * a.txt;", so expected strings also check the element type; the first call loads the node's
     * children.
     */
    private static String list(final TNode node) {
        final StringBuilder listing = new StringBuilder();
        for (final TNode child : node.getChildren())
            listing.append(child.getData().getClass().getSimpleName()).append(' ')
                   .append(child.getData().getShortLabel()).append(';');
        return listing.toString();
    }

    /**
     * Walks the same cached tree from the root, so for an entry of m_dir it returns the very TNode
     * already listed under m_node.
     */
    private TNode child(final String label) {
        return HostExample.open(m_window.getTreeExplorer().getRoot(), new File(m_dir, label));
    }

    @Test
    public void browseListsFolder() {
        // Entries come back sorted by name, and FileElementFactory is expected to give Project for
        // the .jpr file, Node for the plain file and DirectoryFolder for the directory.
        assertEquals("Node a.txt;Project p.jpr;DirectoryFolder sub;", list(m_node));
    }

    @Test
    public void versionControlChangeRefreshesTouchedFolder() throws Exception {
        final String before = list(m_node);
        final TNode sub = child("sub");
        // Loads sub's children while it is still empty, so its listing can only change later
        // through a refresh.
        assertEquals("", list(sub));
        final File added = new File(m_dir, "c.txt");
        final File subAdded = new File(m_dir, "sub/b.txt");
        added.createNewFile();
        subAdded.createNewFile();
        final VCSManager vcs = VCSManager.getVCSManager();
        vcs.fireEvent(new VCSEvent(3, URLFileSystem.toURL(added), URLFileSystem.toURL(subAdded)));
        // The http URL lies under no folder of the tree; the test passes only if it is ignored
        // without an exception.
        vcs.fireEvent(new VCSEvent(1, new URL("http://localhost/c.txt")));
        // Event types 3 and 1 are expected to leave both cached listings unchanged even though new
        // files exist on disk.
        assertEquals(before, list(m_node));
        assertEquals("", list(sub));
        // Type 2 on sub/b.txt is expected to refresh sub, the folder holding that file.
        vcs.fireEvent(new VCSEvent(2, URLFileSystem.toURL(subAdded)));
        assertEquals("Node b.txt;", list(sub));
        vcs.fireEvent(new VCSEvent(4, URLFileSystem.toURL(m_dir)));
        // Type 4 on m_dir itself is expected to refresh m_dir, so the new c.txt now shows among
        // its children.
        assertTrue(list(m_node).contains("Node c.txt;"));
    }

    @Test
    public void refreshCommandRereadsSelectedNode() throws Exception {
        final FileNavigatorController controller = m_window.getController();
        final IdeAction refresh = new IdeAction(51);
        final String before = list(m_node);
        new File(m_dir, "c.txt").createNewFile();
        // The selection varargs are empty here, so there is no single selected node: the command
        // still reports enabled and handled, yet nothing is reread.
        final Context none = new Context(m_window, null, null);
        assertTrue(controller.update(refresh, none));
        assertTrue(controller.handleEvent(refresh, none));
        assertEquals(before, list(m_node));
        // With exactly m_node selected, handling the command rereads that node from disk.
        final Context selected = new Context(m_window, null, null, m_node);
        assertTrue(controller.handleEvent(refresh, selected));
        assertTrue(list(m_node).contains("Node c.txt;"));
    }

    @Test
    public void removeProjectCommandClosesOpenProject() {
        final FileNavigatorController controller = m_window.getController();
        final IdeAction remove = new IdeAction(20);
        final Node project = (Node) child("p.jpr").getData();
        final Workspace workspace = new Workspace();
        workspace.add(project);
        // A view other than the navigator window is expected to disable the command.
        assertFalse(controller.update(remove, new Context(new Object(), workspace, project)));
        final Context context = new Context(m_window, workspace, project);
        assertTrue(controller.update(remove, context));
        // The first call removes the project from the workspace and reports true; the second finds
        // it already gone and reports false.
        assertTrue(controller.handleEvent(remove, context));
        assertFalse(controller.handleEvent(remove, context));
        final Node file = (Node) child("a.txt").getData();
        // A plain file Node is not a project, so the command is expected to decline it.
        assertFalse(controller.handleEvent(remove, new Context(m_window, workspace, file)));
    }
}
