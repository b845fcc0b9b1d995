/*
 * Epoxy model that shows a Compose content lambda inside a ComposeView row. j creates the
 * ComposeView from the parent's context, g sets the stored content on it, and s logs the detach
 * and calls d() on the view. Equality depends only on the values array, while the hash also folds
 * in the superclass hash.
 */
package app.discovery.benefit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.airbnb.epoxy.f0_2;

import java.util.Arrays;

public final class BenefitAccessCardEpoxyModel extends f0_2 {
    public final t2.e_2 content;
    /**
     * These are the inputs that decide equality; content itself is not compared.
     */
    public final Object[] values;

    public BenefitAccessCardEpoxyModel(Object[] values, t2.e_2 content) {
        this.values = values;
        this.content = content;
    }

    @Override
    public final View j(ViewGroup parent) {
        Context context = parent.getContext();
        ph0.k_2.g(context, "getContext(...)");
        return new ComposeView(context, null, 6);
    }

    @Override
    public final void g(Object view) {
        ph0.k_2.h(view, "view");
        ((ComposeView) view).setContent(this.content);
    }

    @Override
    public final void s(Object view) {
        ComposeView composeView = (ComposeView) view;
        ph0.k_2.h(composeView, "view");
        rn0.a_2.a.j("BenefitAccessCardEpoxyModel: onViewDetachedFromWindow");
        composeView.d();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BenefitAccessCardEpoxyModel)) {
            return false;
        }
        // Two models with different content lambdas but element-wise equal values arrays are equal
        // here.
        return Arrays.equals(this.values, ((BenefitAccessCardEpoxyModel) other).values);
    }

    @Override
    public final int hashCode() {
        // Example: with a superclass hash h and values {a, null}, the result is (h*31 +
        // a.hashCode())*31 + 0. Int overflow wraps.
        int hash = super.hashCode();
        for (Object value : this.values) {
            hash = (hash * 31) + (value != null ? value.hashCode() : 0);
        }
        return hash;
    }
}
