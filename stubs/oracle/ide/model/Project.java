/* Stand-in for the host IDE. */
package oracle.ide.model;

import java.net.URL;

public class Project extends Node {
    public Project(final URL url) { super(url); }
}
