/*
 * Wraps a balance-details item as a two-argument function that, when invoked with a Composer and
 * an Integer, calls BenefitInfoScreensKt.BenefitTitle for that item and returns Unit.
 */
package app.balances.support;

import androidx.compose.runtime.Composer;

import fi.velriria.mobile.balances.BalanceDetails;
import fi.velriria.mobile.balances.BenefitInfoScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BalanceRetryAction implements Function2 {
    public final BalanceDetails.Item balanceDetails;

    public BalanceRetryAction(BalanceDetails.Item balanceDetails, int index) {
        this.balanceDetails = balanceDetails;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The flags passed on come from ch0.c.c(1); the incoming Integer is only cast, which
        // throws if it is not an Integer.
        int flags = ch0.c.c(1);
        BenefitInfoScreensKt.BenefitTitle(this.balanceDetails, composer, flags);
        return Unit.INSTANCE;
    }
}
