/* Stand-in for the host IDE. */
package oracle.ide.controller;

public class IdeAction {
    private final int m_commandId;

    public IdeAction(final int commandId) { m_commandId = commandId; }
    public int getCommandId() { return m_commandId; }
}
