/*
 * Single-method contract for triggering a refresh with no arguments and no result.
 */
package domain.refresh;

public interface Refreshable {
    void refresh();
}
