/* Stand-in for the host IDE. */
package oracle.ide.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Arrays;

public class URLFileSystem {
    private static final URLFileSystemHelper HELPER = new URLFileSystemHelper();

    /**
     * Ignores the URL and returns one file-based helper, unlike the IDE's URLFileSystem, which
     * picks the helper registered for the URL's protocol.
     */
    public static URLFileSystemHelper findHelper(final URL url) { return HELPER; }
    public static boolean isBaseURLFor(final URL base, final URL url) { return HELPER.isBaseURLFor(base, url); }
    public static boolean isDirectory(final URL url) { return toFile(url).isDirectory(); }
    public static String getFileName(final URL url) { return toFile(url).getName(); }

    public static URL getParent(final URL url) {
        final File parent = toFile(url).getParentFile();
        return parent == null ? null : toURL(parent);
    }

    public static URL[] list(final URL url) {
        final File[] files = toFile(url).listFiles();
        final URL[] urls = new URL[files == null ? 0 : files.length];
        if (files != null)
            Arrays.sort(files);
        for (int i = 0; i < urls.length; i++)
            urls[i] = toURL(files[i]);
        return urls;
    }

    public static URL toURL(final File file) {
        try { return file.toURI().toURL(); } catch (final MalformedURLException e) { throw new IllegalArgumentException(e); }
    }

    static File toFile(final URL url) {
        try { return new File(url.toURI()); } catch (final URISyntaxException e) { throw new IllegalArgumentException(e); }
    }
}
