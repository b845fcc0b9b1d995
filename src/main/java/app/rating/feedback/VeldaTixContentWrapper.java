package app.rating.feedback;

import ah0.i0_2;

import app.veldatix.VeldaTixViewModel;

/**
 * Restart body for VeldaTixScreen. It keeps the view model and the caller's changed flags,
 * then runs the screen again.
 */
public final class VeldaTixContentWrapper implements oh0.p_2 {
    public final VeldaTixViewModel viewModel;
    public final int changedFlags;

    public VeldaTixContentWrapper(VeldaTixViewModel viewModel, int changedFlags) {
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object y(Object composerObj, Object changedObj) {
        l2.k_2 composer = (l2.k_2) composerObj;
        ((Integer) changedObj).intValue();
        // The incoming changed value is ignored. Bit 0 of the stored flags is set before they are
        // passed on.
        int updatedChanged = ch0.c.c(changedFlags | 1);
        VeldaTixScreenKt.VeldaTixScreen(viewModel, composer, updatedChanged);
        return i0_2.a;
    }
}
