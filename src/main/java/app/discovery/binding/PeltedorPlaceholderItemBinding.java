/*
 * Base type for one placeholder item binding; it only forwards its constructor arguments to
 * q6.h_2.
 */
package app.discovery.binding;

import android.view.View;

public abstract class PeltedorPlaceholderItemBinding extends q6.h_2 {

    public PeltedorPlaceholderItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
