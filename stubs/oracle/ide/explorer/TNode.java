/* Stand-in for the host IDE. */
package oracle.ide.explorer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.Element;

public class TNode {
    private final Element m_data;
    List<TNode> m_children;

    public TNode(final Element data) { m_data = data; }
    public Element getData() { return m_data; }

    public List<TNode> getChildren() {
        if (m_children == null) {
            m_children = new ArrayList<TNode>();
            for (final Iterator<Element> it = m_data.getChildren(); it.hasNext();)
                m_children.add(new TNode(it.next()));
        }
        return m_children;
    }
}
