/*
 * Stores an activation method and a source screen so that a later call with no arguments can pass
 * them to ActivationAnalytics.trackResult. ActivationScreen remembers one instance and hands it
 * over as the parameters supplier when it resolves its view model.
 */
package app.activation;

import app.analytics.ActivationAnalytics;

import kotlin.jvm.functions.Function0;

import linkingmethod.LinkingMethod;

import app.payment6.ScreenSource;

public final class ActivationResultProvider implements Function0 {
    public final LinkingMethod activationMethod;
    public final ScreenSource sourceScreen;

    public ActivationResultProvider(LinkingMethod activationMethod, ScreenSource sourceScreen) {
        this.activationMethod = activationMethod;
        this.sourceScreen = sourceScreen;
    }

    @Override
    public final Object invoke() {
        return ActivationAnalytics.trackResult(this.activationMethod, this.sourceScreen);
    }
}
