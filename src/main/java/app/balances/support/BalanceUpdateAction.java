/*
 * Wraps a controller as a two-argument function that, when invoked with a Composer and an Integer,
 * calls BenefitInfoScreensKt.BenefitUpdateContent for that controller and returns Unit.
 */
package app.balances.support;

import androidx.compose.runtime.Composer;

import fi.velriria.mobile.balances.BenefitInfoController;
import fi.velriria.mobile.balances.BenefitInfoScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BalanceUpdateAction implements Function2 {
    public final BenefitInfoController controller;

    public BalanceUpdateAction(BenefitInfoController controller, int index) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The flags passed on come from ch0.c.c(1); the incoming Integer is only cast, which
        // throws if it is not an Integer.
        int flags = ch0.c.c(1);
        BenefitInfoScreensKt.BenefitUpdateContent(this.controller, composer, flags);
        return Unit.INSTANCE;
    }
}
