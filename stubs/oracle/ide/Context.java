/* Stand-in for the host IDE. */
package oracle.ide;

import oracle.ide.explorer.TNode;
import oracle.ide.model.Node;
import oracle.ide.model.Workspace;

public class Context {
    private final Object m_view;
    private final Workspace m_workspace;
    private final Node m_node;
    private final TNode[] m_selection;

    public Context(final Object view, final Workspace workspace, final Node node, final TNode... selection) {
        m_view = view;
        m_workspace = workspace;
        m_node = node;
        m_selection = selection;
    }

    public Object getView() { return m_view; }
    public Workspace getWorkspace() { return m_workspace; }
    public Node getNode() { return m_node; }
    public TNode[] getSelection() { return m_selection; }
}
