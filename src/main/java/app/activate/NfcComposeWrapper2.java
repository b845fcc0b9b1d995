/*
 * Recomposition entry for the bottom bar. It keeps the scan, settings and cancel actions and, on
 * each invocation, draws the bar again with them.
 */
package app.activate;

import compose.Composer;

import core.Unit;

import functions.Function0;

import functions.Function2;

import recompose.RandomUtil;

public final class NfcComposeWrapper2 implements Function2 {
    public final Function0 onScan;
    public final Function0 onSettings;
    public final Function0 onCancel;

    /**
     * Only the three actions are kept; invoke always passes updateChangedFlags(1) as the flags.
     */
    public NfcComposeWrapper2(Function0 function0, Function0 function2, Function0 function3, int i) {
        this.onScan = function0;
        this.onSettings = function2;
        this.onCancel = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RandomUtil.updateChangedFlags(1);
        ActivateScreenKt.showBottomBar(this.onScan, this.onSettings, this.onCancel, composer, flags);
        return Unit.INSTANCE;
    }
}
