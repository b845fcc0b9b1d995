/*
 * Reacts to a Unit event by logging the screen, the click source and the event. It then asks the
 * screen's view model to navigate along R.id.kyc_banner_to_kyc, passing the click source under
 * "ARGUMENT_CLICK_FROM". As a Kotlin Function1 it can be handed to an observer, and invoke always
 * returns Unit.INSTANCE.
 */
package app.payment6;

import app.menu.Direction;
import app.menu.NavigationCommand;

import common.base.BaseSecureFragment;

import fi.eventbrokers.sporttipassimobile.R;

import util.IdentityUtil;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import tracking.ClickFrom;

public final class KycEventObserver implements Function1<Unit, Unit> {

    public final BaseSecureFragment screen;

    public final ClickFrom clickSource;

    public KycEventObserver(BaseSecureFragment screen, ClickFrom clickSource) {
        this.screen = screen;
        this.clickSource = clickSource;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Unit unit) {
        handleEvent(unit);
        return Unit.INSTANCE;
    }

    private void handleEvent(Unit event) {
        // A null event fails this check before anything is logged or navigated.
        Intrinsics.checkNotNullParameter(event, "event");
        AppLogger.ConsoleLogger logger = AppLogger.instance;
        BaseSecureFragment baseSecureFragment = this.screen;
        logger.log(IdentityUtil.describe(baseSecureFragment) + " - kycEventObserver(" + this.clickSource + ") " + IdentityUtil.describe(event));
        baseSecureFragment.provideViewModel().navigate(new NavigationCommand.ToDirectionsCommand(Direction.DirectionsBuilder.create(R.id.kyc_banner_to_kyc, new Pair<>("ARGUMENT_CLICK_FROM", this.clickSource)), false, 14));
    }
}
