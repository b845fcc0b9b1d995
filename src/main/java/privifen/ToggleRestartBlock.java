/*
 * Holds the checked flag and view model captured at the end of PriviFenScreen's restart group, and
 * feeds them back into PriviFenScreen when the composer calls invoke with a Composer and an
 * Integer.
 */
package privifen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Restart block that re-runs PriviFenScreen with the captured checked value and view model.
 */
public final class ToggleRestartBlock implements Function2 {

    public final boolean checked;

    public final PriviFenViewModel viewModel;

    /**
     * The changed argument is accepted but not stored; invoke works out its flags from ch0.c.c(1)
     * instead.
     */
    public ToggleRestartBlock(boolean checked, PriviFenViewModel viewModel, int changed) {
        this.checked = checked;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        int updatedChanged = ch0.c.c(1);
        PriviFenScreenKt.PriviFenScreen(this.checked, this.viewModel, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
