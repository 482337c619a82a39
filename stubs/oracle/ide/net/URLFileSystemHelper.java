/* Stand-in for the host IDE. */
package oracle.ide.net;

import java.net.URL;

public class URLFileSystemHelper {
    public String getPath(final URL url) { return URLFileSystem.toFile(url).getPath(); }
    public boolean equals(final URL url0, final URL url1) { return getPath(url0).equals(getPath(url1)); }

    public boolean isBaseURLFor(final URL base, final URL url) {
        return URLFileSystem.toFile(url).toPath().startsWith(URLFileSystem.toFile(base).toPath());
    }
}
