/* Stand-in for the host IDE. */
package oracle.ide.vcs;

import java.net.URL;

public class VCSEvent {
    private final int m_type;
    private final URL[] m_urls;

    public VCSEvent(final int type, final URL... urls) {
        m_type = type;
        m_urls = urls;
    }

    public int getEventType() { return m_type; }
    public URL[] getURLs() { return m_urls; }
}
