/* Stand-in for the host IDE. */
package oracle.ide;

public interface Addin {
    void initialize();
}
