/*
 * Finds a child view by id in a holder's bound view for property delegates. It throws when the
 * holder has no view yet or no child has the id.
 */
package siteview;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ViewIdResolver implements Function2<Object, Object, Object> {
    public final int viewId;

    public ViewIdResolver(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public final Object invoke(Object holderObject, Object propertyObject) {
        ViewHolderBase viewHolderBase = (ViewHolderBase) holderObject;
        KProperty<?> property = (KProperty<?>) propertyObject;
        Intrinsics.checkNotNullParameter(viewHolderBase, "holder");
        Intrinsics.checkNotNullParameter(property, "prop");
        View view = viewHolderBase.view;
        // A holder without a view raises UninitializedPropertyAccessException naming view. The
        // throw null is never reached, because that call always throws.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        int id = this.viewId;
        View foundView = view.findViewById(id);
        if (foundView != null) {
            return foundView;
        }
        // Example message: View ID 42 for 'title' not found.
        throw new IllegalStateException("View ID " + id + " for '" + property.getName() + "' not found.");
    }
}
