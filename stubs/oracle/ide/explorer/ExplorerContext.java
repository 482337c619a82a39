/* Stand-in for the host IDE. */
package oracle.ide.explorer;

import oracle.ide.Context;

public class ExplorerContext {
    public static TNode getSingleTNode(final Context context) {
        final TNode[] selection = context.getSelection();
        return selection != null && selection.length == 1 ? selection[0] : null;
    }
}
