/*
 * Shows a directory as a tree element. Its label is the last segment of its URL. Each call to
 * getChildren lists the directory again and asks FileElementFactory to turn every entry into an
 * element, skipping any entry it maps to null.
 */
package oracle.dbtools.raptor.filenav;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.Element;
import oracle.ide.net.URLFileSystem;

public class DirectoryFolder implements Element {
    private final URL m_url;

    public DirectoryFolder(final URL url, final URL parentUrl) {
        m_url = url;
    }

    public URL getURL() {
        return m_url;
    }

    public String getShortLabel() {
        return URLFileSystem.getFileName(m_url);
    }

    /**
     * Nothing is cached here, so a caller that asks again sees entries added on disk since the
     * last call.
     */
    public Iterator<Element> getChildren() {
        final List<Element> children = new ArrayList<Element>();
        for (final URL entry : URLFileSystem.list(m_url)) {
            final Element element =
                FileElementFactory.getInstance().createElement(entry, m_url);
            if (element != null)
                children.add(element);
        }
        return children.iterator();
    }
}
