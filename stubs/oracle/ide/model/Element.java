/* Stand-in for the host IDE. */
package oracle.ide.model;

import java.util.Iterator;

public interface Element {
    String getShortLabel();
    Iterator<Element> getChildren();
}
