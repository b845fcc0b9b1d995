/*
 * Two functions chosen by type. With 0 it returns a PriceState's display price. With any other
 * value it wraps a view in a new ValidityIndicatorHolder.
 */
package app.payment.lambdas;

import android.view.View;
import android.view.ViewGroup;

import fi.velriria.mobile.purchases.view.ValidityIndicator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pricing.PriceState;
import views.ValidityIndicatorHolder;

public final class ValidityIndicatorFactory implements Function1 {
    public final int type;

    public ValidityIndicatorFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return ((PriceState) value).displayPrice;
            default: {
                View view = (View) value;
                int initialIndex = ValidityIndicator.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(view, "it");
                // The view must be a ViewGroup; any other view throws ClassCastException, and null
                // already throws at the check above.
                ViewGroup container = (ViewGroup) view;
                return new ValidityIndicatorHolder(container);
            }
        }
    }
}
