/*
 * Base type for the placeholder binding; it only forwards its constructor arguments to q6.h_2.
 */
package app.discovery.binding;

import android.view.View;

public abstract class PeltedorPlaceholderBinding extends q6.h_2 {

    public PeltedorPlaceholderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
