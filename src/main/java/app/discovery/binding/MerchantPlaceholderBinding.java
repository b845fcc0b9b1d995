/*
 * Abstract base for the merchant placeholder binding. It holds three plain Views for name,
 * distance and categories plus an included ViewBindingBase, and passes 1 as the q6.h_2 local field
 * count.
 */
package app.discovery.binding;

import android.view.View;

public abstract class MerchantPlaceholderBinding extends q6.h_2 {

    public final View nameText;
    public final View distanceText;
    public final View categoriesText;
    public final ViewBindingBase placeholderBinding;

    public MerchantPlaceholderBinding(q6.d_2 component, View root,
            View nameText, View distanceText, View categoriesText,
            ViewBindingBase placeholderBinding) {
        super(component, root, 1);

        this.nameText = nameText;
        this.distanceText = distanceText;
        this.categoriesText = categoriesText;
        this.placeholderBinding = placeholderBinding;
    }
}
