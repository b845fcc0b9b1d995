/*
 * Abstract binding base with no fields that passes its three constructor arguments unchanged to
 * q6.h_2.
 */
package app.discovery.binding;

import android.view.View;

public abstract class ViewBindingBase extends q6.h_2 {

    public ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
