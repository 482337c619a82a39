package oracle.dbtools.raptor.filenav;

import java.net.URL;

import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.WeakCache;

/**
 * Creates Elements for File and Folder URLs, caching the folders.
 */
public class FileElementFactory {
    private final static FileElementFactory INSTANCE =
      new FileElementFactory();

    public static FileElementFactory getInstance() {
        return INSTANCE;
    }

    private WeakCache<URL, DirectoryFolder> m_folders =
      new WeakCache<URL, DirectoryFolder>();
    
    private FileElementFactory() {
    }

    public DirectoryFolder findFolder(final URL url) {
        return m_folders.get(url);
    }

    /**
     * Finds a folder that is at or above the specified path,
     * starting as deep in the hierarchy as possible.
     *
     * @param url the path to look for
     * @return a folder associated with path or a higher path
     */
    public DirectoryFolder findClosestFolder(final URL url) {
        // Walks up one parent per call until a cached folder is found. It returns null when no
        // ancestor up to the top of the path was cached.
        DirectoryFolder folder = findFolder(url);
        if(folder == null) {
            final URL parent = URLFileSystem.getParent(url);
            if (null != parent) {
                folder = findClosestFolder(parent);
            }
        }
        return folder;
    }

    public DirectoryFolder findOrCreateFolder(final URL url, 
                                              final URL parentUrl) {
        DirectoryFolder folder = m_folders.get(url);
        if (folder == null) {
            folder = new DirectoryFolder(url, parentUrl);
            m_folders.put(url, folder);
        }
        return folder;
    }

    public DirectoryRoot findOrCreateRoot(final URL url, final String name) {
        // The cast throws ClassCastException if findOrCreateFolder cached a plain DirectoryFolder
        // under this URL first, so a root URL must only ever be created through this method.
        DirectoryRoot folder = (DirectoryRoot) m_folders.get(url);
        if (folder == null) {
            folder = new DirectoryRoot(url, name);
            m_folders.put(url, folder);
        }
        return folder;
    }

    public Element createElement(final URL url, final URL parentUrl) {
        Element element = null;
        // Directories become cached folders. Files get their nodes from NodeFactory instead.
        if (URLFileSystem.isDirectory(url)) {
            element = findOrCreateFolder(url, parentUrl);
        }
        else {
            try {
                element = NodeFactory.findOrCreate(url);
            }
            catch (Exception ex) {
                // A failure is only logged, and the caller receives null.
                FileNavigatorAddin.LOGGER.severe(ex.getLocalizedMessage());
            }
        }
        return element;
    }
}
