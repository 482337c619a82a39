/*
 * Host entry point: initialize creates the navigator window, and getWindow returns null until
 * initialize has run.
 */
package oracle.dbtools.raptor.filenav;

import java.util.logging.Logger;

import oracle.ide.Addin;

public class FileNavigatorAddin implements Addin {
    public static final Logger LOGGER =
      Logger.getLogger(FileNavigatorAddin.class.getName());

    private FileNavigatorWindow m_window;

    public void initialize() {
        m_window = new FileNavigatorWindow();
    }

    public FileNavigatorWindow getWindow() {
        return m_window;
    }
}
