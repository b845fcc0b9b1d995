/*
 * Handles a click on the add-partner screen by clearing the loading flag and firing a connect
 * event on the view model. The fragment supplies that view model on every click.
 */
package app.balances.finnair;

import kotlin.Unit;

import android.view.View;

import fi.velriria.mobile.balances.finnair.AddFinnairFragment;

public final class AddFinnairClickListener implements View.OnClickListener {

    public final AddFinnairFragment fragment;

    public AddFinnairClickListener(final AddFinnairFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // The view model is looked up on each click, so this listener holds only the fragment.
        final AddFinnairViewModel viewModel = fragment.provideViewModel();
        viewModel.loadingState.setValue(false);
        viewModel.connectEvent.setValue(Unit.INSTANCE);
    }
}
