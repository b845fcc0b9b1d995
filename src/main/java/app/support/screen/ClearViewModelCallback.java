/*
 * A no-argument callback that calls the view model's navigateHome, which dismisses through its
 * DismissAction, and then returns i0_2.a.
 */
package app.support.screen;

import ah0.i0_2;

import oh0.a_2;

public final class ClearViewModelCallback implements a_2 {
    public final SupportViewModel viewModel;

    public ClearViewModelCallback(SupportViewModel supportViewModel) {
        this.viewModel = supportViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.navigateHome();
        return i0_2.a;
    }
}
