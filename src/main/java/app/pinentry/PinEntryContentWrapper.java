package app.pinentry;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for PinEntryContent with the captured view model. It keeps the original flags and
 * adds the force bit.
 */
public final class PinEntryContentWrapper implements Function2 {
    public final PinEntryViewModel viewModel;
    public final int flags;

    public PinEntryContentWrapper(PinEntryViewModel pinEntryViewModel, int i) {
        this.viewModel = pinEntryViewModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PinEntryContentKt.PinEntryContent(this.viewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
