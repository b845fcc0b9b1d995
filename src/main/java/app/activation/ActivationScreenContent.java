/*
 * Restart block for ActivationScreen. It keeps the arguments of one call, and when invoked with a
 * composer it calls ActivationScreen again with those arguments.
 */
package app.activation;

import composition.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import linkingmethod.LinkingMethod;

import app.payment6.ScreenSource;

import util.RandomUtil;

public final class ActivationScreenContent implements Function2 {
    public final LinkingMethod activationMethod;
    public final ScreenSource sourceScreen;
    public final Function1 onCompleted;
    private final int changed;

    public ActivationScreenContent(LinkingMethod activationMethod, ScreenSource sourceScreen, Function1 onCompleted, int changed) {
        this.activationMethod = activationMethod;
        this.sourceScreen = sourceScreen;
        this.onCompleted = onCompleted;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 0 is ORed into the caller's saved flags before they go through updateChangedFlags.
        // In ActivationScreen a set bit 0 keeps dirty & 147 from equalling 146, so the restarted
        // body runs instead of being skipped, provided updateChangedFlags keeps that bit.
        int changedFlags = RandomUtil.updateChangedFlags(this.changed | 1);
        ActivationScreenKt.ActivationScreen(this.activationMethod, this.sourceScreen, this.onCompleted, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
