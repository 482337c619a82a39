/*
 * Builds the navigator tree under an unnamed root element whose children are the file system roots
 * from File.listRoots. Each root goes through FileElementFactory.findOrCreateRoot with its path as
 * label, and the result is then wrapped with a controller that acts on this tree. The list of
 * roots is worked out again each time the root's children are requested.
 */
package oracle.dbtools.raptor.filenav;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.explorer.TreeExplorer;
import oracle.ide.model.Element;
import oracle.ide.net.URLFileSystem;

public class FileNavigatorWindow {
    private final TreeExplorer m_tree;
    private final FileNavigatorController m_controller;

    /**
     * Package-private, so FileNavigatorAddin.initialize creates it; m_tree is assigned first
     * because the controller receives both the tree and this window.
     */
    FileNavigatorWindow() {
        m_tree = new TreeExplorer(new Element() {
            public String getShortLabel() {
                return "File Navigator";
            }

            public Iterator<Element> getChildren() {
                final List<Element> roots = new ArrayList<Element>();
                for (final File root : File.listRoots()) {
                    // On Unix, listRoots gives the single root "/", and its getPath "/" becomes
                    // the label; on Windows, each drive such as "C:\" becomes its own root and
                    // label.
                    roots.add(FileElementFactory.getInstance().findOrCreateRoot(
                        URLFileSystem.toURL(root), root.getPath()));
                }
                return roots.iterator();
            }
        });
        m_controller = new FileNavigatorController(m_tree, this);
    }

    public TreeExplorer getTreeExplorer() {
        return m_tree;
    }

    public FileNavigatorController getController() {
        return m_controller;
    }
}
