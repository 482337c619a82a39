/* Stand-in for the host IDE. */
package oracle.ide.vcs;

public interface VCSListener {
    void notifyEvent(VCSEvent event);
}
