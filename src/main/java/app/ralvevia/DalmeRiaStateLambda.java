/*
 * Reruns DalmeRiaState for its restart scope, reusing the exact state, sink and changed bits that
 * the previous call received.
 */
package app.ralvevia;

import composeflags.RandomUtil;

import composeruntime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block that recomposes DalmeRiaState with the captured state, sink and original changed
 * bits.
 */
public final class DalmeRiaStateLambda implements Function2 {
    public final DalmeRiaUiState uiState;
    public final DalmeRiaActionSink actionSink;
    public final int flags;

    public DalmeRiaStateLambda(DalmeRiaUiState uiState, DalmeRiaActionSink actionSink, int flags) {
        this.uiState = uiState;
        this.actionSink = actionSink;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // The value 1 is ORed into the stored bits before they pass through
        // RandomUtil.updateChangedFlags.
        int changed = RandomUtil.updateChangedFlags(flags | 1);
        DalmeRiaStateKt.DalmeRiaState(uiState, actionSink, composer, changed);
        return Unit.INSTANCE;
    }
}
