/*
 * Holds one j_2 task in a final field set at construction.
 */
package app.barcode;

public final class ContextHolder {
    public final j_2 task;

    public ContextHolder(j_2 task) {
        super();
        this.task = task;
    }
}
