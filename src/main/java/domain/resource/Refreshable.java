/*
 * Contract with one method, refresh, which takes no arguments and returns nothing.
 */
package domain.resource;

public interface Refreshable {
    void refresh();
}
