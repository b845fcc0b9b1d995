/*
 * Acts as a restart block for PinEntryLayout. It reruns that function with the captured state,
 * content lambda and stored flags.
 */
package app.pinentry;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.backbutton.PinEntryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PinEntryStateContent implements Function2 {
    public final PinEntryState state;
    public final ComposableLambda content;
    /**
     * Flags from the call that registered this block.
     */
    public final int flags;

    public PinEntryStateContent(PinEntryState pinEntryState, ComposableLambda content, int i) {
        this.state = pinEntryState;
        this.content = content;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is always set before updateChangedFlags. For example, stored flags 6 become 7, and
        // flags 7 stay 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PinEntryContentKt.PinEntryLayout(this.state, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
