package siteview;

import android.view.View;

import oh0.p_2;

import wh0.k_2;

/**
 * Finds a view by id inside the holder's bound view and throws, naming the property, when the id
 * is absent.
 */
public final class ViewIdResolver implements p_2 {
    public final int viewId;

    public ViewIdResolver(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public final Object y(Object holderObject, Object propertyObject) {
        ViewHolderBase viewHolderBase = (ViewHolderBase) holderObject;
        wh0.c property = (k_2) propertyObject;
        ph0.k_2.h(viewHolderBase, "holder");
        ph0.k_2.h(property, "prop");
        View view = viewHolderBase.view;
        // Using the holder before bindView has stored its view fails here.
        if (view == null) {
            ph0.k_2.n("view");
            throw null;
        }
        int id = this.viewId;
        View foundView = view.findViewById(id);
        if (foundView != null) {
            return foundView;
        }
        throw new IllegalStateException("View ID " + id + " for '" + property.getName() + "' not found.");
    }
}
