/*
 * Holds g_2 options and a vy.d_2 context in final fields set once.
 */
package app.barcode;

public final class ScanConfig {
    public final g_2 options;
    public final vy.d_2 context;

    public ScanConfig(g_2 options, vy.d_2 context, vy.h_2 executorSelector) {
        this.options = options;
        this.context = context;
    }
}
