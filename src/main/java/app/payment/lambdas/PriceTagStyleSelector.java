/*
 * Picks a style resource id for a price tag. It returns the multi-line style when the state has no
 * secondary price, and otherwise the strong large body style.
 */
package app.payment.lambdas;

import fi.eventbrokers.sporttipassimobile.R;
import kotlin.jvm.functions.Function1;
import pricing.PriceState;

public final class PriceTagStyleSelector implements Function1 {

    @Override
    public final Object invoke(Object value) {
        PriceState state = (PriceState) value;
        return state.secondaryPrice == null ? R.style.PriceTagStyleMultiLine : R.style.TextBody_Strong_L;
    }
}
