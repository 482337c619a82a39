/*
 * A top-level DirectoryFolder with no parent URL, labelled with the name the caller gives rather
 * than the file name.
 */
package oracle.dbtools.raptor.filenav;

import java.net.URL;

public class DirectoryRoot extends DirectoryFolder {
    private final String m_name;

    public DirectoryRoot(final URL url, final String name) {
        super(url, null);
        m_name = name;
    }

    public String getShortLabel() {
        return m_name;
    }
}
