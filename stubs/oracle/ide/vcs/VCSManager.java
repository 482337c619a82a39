/* Stand-in for the host IDE. */
package oracle.ide.vcs;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.net.URLFilter;

public class VCSManager {
    private static final VCSManager INSTANCE = new VCSManager();
    private final Map<VCSListener, URLFilter> m_listeners = new LinkedHashMap<VCSListener, URLFilter>();

    public static VCSManager getVCSManager() { return INSTANCE; }
    public void addVCSListener(final VCSListener listener, final URLFilter filter) { m_listeners.put(listener, filter); }

    public void fireEvent(final VCSEvent event) {
        for (final Map.Entry<VCSListener, URLFilter> entry : m_listeners.entrySet()) {
            final List<URL> urls = new ArrayList<URL>();
            for (final URL url : event.getURLs())
                if (entry.getValue().accept(url))
                    urls.add(url);
            if (!urls.isEmpty())
                entry.getKey().notifyEvent(new VCSEvent(event.getEventType(), urls.toArray(new URL[0])));
        }
    }
}
