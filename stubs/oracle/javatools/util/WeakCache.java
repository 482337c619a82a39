/* Stand-in for the host IDE. */
package oracle.javatools.util;

import java.util.WeakHashMap;

public class WeakCache<K, V> extends WeakHashMap<K, V> {
}
