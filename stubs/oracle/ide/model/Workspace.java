/* Stand-in for the host IDE. */
package oracle.ide.model;

import java.util.HashSet;
import java.util.Set;

public class Workspace {
    private final Set<Node> m_projects = new HashSet<Node>();

    public void add(final Node project) { m_projects.add(project); }
    public boolean remove(final Node project, final boolean close) { return m_projects.remove(project); }
}
