/*
 * Puts composable content into a list row whose view is a ComposeView. j creates that view from
 * the parent's context, g sets the stored content on it when binding, and s calls d() on it when
 * it leaves the window; bind and detach are both logged. The args array stands for the model's
 * identity in equals and hashCode.
 */
package app.balances.support;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class BenefitInfoComposeModel extends com.airbnb.epoxy.f0_2 {
    public final Object[] args;
    public final t2.e_2 composeContent;

    public BenefitInfoComposeModel(Object[] args, t2.e_2 composeContent) {
        this.args = args;
        this.composeContent = composeContent;
    }

    // Matches only other compose models whose args are equal to this model's args.
    @Override
    public final boolean equals(Object other) {
        return other == this ? true : other instanceof BenefitInfoComposeModel && Arrays.equals(this.args, ((BenefitInfoComposeModel)other).args);
    }

    @Override
    public final void g(Object view) {
        // The view arrives as Object; the cast throws if it is not a ComposeView.
        Intrinsics.checkNotNullParameter(((ComposeView)view), "view");
        rn0.a_2.a.j("BenefitInfoComposeEpoxyModel: bind");
        ((ComposeView)view).setContent(this.composeContent);
    }

    @Override
    public final int hashCode() {
        int hash = super.hashCode();
        Object[] values = this.args;
        // Folds each arg in with multiplier 31, a null arg counting as 0; for args [x, null] and
        // superclass hash h the result is 31 * (31 * h + x.hashCode()).
        for(int index = 0; index < values.length; ++index) {
            Object value = values[index];
            int valueHash = 0;
            if(value != null) {
                valueHash = value.hashCode();
            }
            hash = valueHash + 0x1F * hash;
        }
        return hash;
    }

    @Override
    public final View j(ViewGroup parent) {
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return new ComposeView(context, null, 6);
    }

    @Override
    public final void s(Object view) {
        // The view arrives as Object; the cast throws if it is not a ComposeView.
        Intrinsics.checkNotNullParameter(((ComposeView)view), "view");
        rn0.a_2.a.j("BenefitInfoComposeEpoxyModel: onViewDetachedFromWindow");
        ((ComposeView)view).d();
    }
}
