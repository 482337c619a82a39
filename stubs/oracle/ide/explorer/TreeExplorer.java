/* Stand-in for the host IDE. */
package oracle.ide.explorer;

import java.util.ArrayDeque;
import java.util.Deque;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;

public class TreeExplorer implements Controller {
    private final TNode m_root;

    public TreeExplorer(final Element root) { m_root = new TNode(root); }
    public TNode getRoot() { return m_root; }
    public void refresh(final TNode node) { node.m_children = null; }
    public boolean handleEvent(final IdeAction action, final Context context) { return false; }
    public boolean update(final IdeAction action, final Context context) { return false; }

    public TNode searchTNodeBreadthFirst(final Object data, final TNode from) {
        final Deque<TNode> queue = new ArrayDeque<TNode>();
        queue.add(from);
        while (!queue.isEmpty()) {
            final TNode node = queue.poll();
            if (node.getData() == data)
                return node;
            if (node.m_children != null)
                queue.addAll(node.m_children);
        }
        return null;
    }
}
