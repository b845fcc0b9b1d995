/*
 * Handles a Boolean toggle for showing irrelevant benefits on a DiscoveryNotificationViewModel. It
 * logs the new value and hands a new IrrelevantBenefitsToggleCoroutine, together with the view
 * model's scope, to e_2.c. It then tracks a CLICK_SHOW_ALL_BENEFIT_TOGGLE event whose STATUS
 * parameter is the value, and returns Unit.
 */
package fi.velriria.mobile.user;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.collections.MapsKt;

import app.ui.lambdas.DiscoveryNotificationViewModel;
import app.ui.lambdas.IrrelevantBenefitsToggleCoroutine;

import jk0.e_2;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;

import ph0.j_2;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;
import analytics.Analytics;

import logging.AppLogger;

public final class IrrelevantBenefitsToggleHandler extends j_2 implements Function1 {
    public IrrelevantBenefitsToggleHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        Boolean isEnabled = (Boolean) p1;
        // Unboxing throws NullPointerException when p1 is null; a non-Boolean argument already
        // fails the cast above with ClassCastException.
        boolean enabled = isEnabled;
        DiscoveryNotificationViewModel viewModel = (DiscoveryNotificationViewModel) this.b;
        // fails fast when the bound receiver is missing
        viewModel.getClass();
        AppLogger.instance.log("onShowIrrelevantBenefitsToggled(" + enabled + ")");
        e_2.c(ViewModelKt.getViewModelScope(viewModel), null, null, new IrrelevantBenefitsToggleCoroutine(viewModel, enabled, null), 3);
        Analytics tracker = viewModel.analytics;
        AnalyticsEvent event = AnalyticsEvent.CLICK_SHOW_ALL_BENEFIT_TOGGLE;
        AnalyticsParam param = AnalyticsParam.STATUS;
        tracker.track(event, MapsKt.mapOf(new Pair<>(param, isEnabled)));
        return Unit.INSTANCE;
    }
}
