/* Stand-in for the host IDE. */
package oracle.ide.model;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class NodeFactory {
    private static final Map<URL, Node> NODES = new HashMap<URL, Node>();

    public static synchronized Node findOrCreate(final URL url) {
        Node node = NODES.get(url);
        if (node == null) {
            node = url.getPath().endsWith(".jpr") ? new Project(url) : new Node(url);
            NODES.put(url, node);
        }
        return node;
    }
}
