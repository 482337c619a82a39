/* Stand-in for the host IDE. */
package oracle.ide.model;

import java.net.URL;
import java.util.Collections;
import java.util.Iterator;

import oracle.ide.net.URLFileSystem;

public class Node implements Element {
    private final URL m_url;

    public Node(final URL url) { m_url = url; }
    public String getShortLabel() { return URLFileSystem.getFileName(m_url); }
    public Iterator<Element> getChildren() { return Collections.emptyIterator(); }
}
