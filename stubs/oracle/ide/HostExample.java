/* Stand-in for the host IDE. */
package oracle.ide;

import java.io.File;

import oracle.dbtools.raptor.filenav.FileNavigatorAddin;
import oracle.ide.explorer.TNode;
import oracle.ide.model.Element;

public class HostExample {
    public static void main(final String[] args) {
        final FileNavigatorAddin addin = new FileNavigatorAddin();
        addin.initialize();
        for (final TNode node : open(addin.getWindow().getTreeExplorer().getRoot(), new File(args[0])).getChildren()) {
            final Element element = node.getData();
            System.out.println(element.getClass().getSimpleName() + " " + element.getShortLabel());
        }
    }

    public static TNode open(final TNode root, final File dir) {
        final File file = dir.getAbsoluteFile();
        final File parent = file.getParentFile();
        final String label = parent == null ? file.getPath() : file.getName();
        for (final TNode child : (parent == null ? root : open(root, parent)).getChildren())
            if (child.getData().getShortLabel().equals(label))
                return child;
        throw new IllegalArgumentException("No folder " + file);
    }
}
