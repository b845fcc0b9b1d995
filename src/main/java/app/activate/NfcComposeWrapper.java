/*
 * Recomposition entry for the screen header. It stores the header state, title resource, back
 * action and change flags, and on each invocation draws the header again with them.
 */
package app.activate;

import compose.Composer;

import core.Unit;

import functions.Function0;

import functions.Function2;

import recompose.RandomUtil;

public final class NfcComposeWrapper implements Function2 {
    public final NfcResults state;
    public final int titleRes;
    public final Function0 onBack;
    public final int changed;

    public NfcComposeWrapper(NfcResults nfcResults, int i, Function0 function0, int i2) {
        this.state = nfcResults;
        this.titleRes = i;
        this.onBack = function0;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags, with bit 1 set, go through updateChangedFlags. The integer passed to
        // invoke is only cast and is not used.
        int flags = RandomUtil.updateChangedFlags(this.changed | 1);
        ActivateScreenKt.showScreenHeader(this.state, this.titleRes, this.onBack, composer, flags);
        return Unit.INSTANCE;
    }
}
