/*
 * Click listener that forwards each tap on a ResultScreen's view to that screen's view model as a
 * unit event.
 */
package app.ui.click2;

import android.view.View;

import app.common2.UnitEventHolder;
import app.viewmodel2.ResultViewModel;
import app.result.ui.ResultScreen;

public final class ScreenClickListener implements View.OnClickListener {
    public final ResultScreen screen;

    public ScreenClickListener(ResultScreen resultScreen) {
        this.screen = resultScreen;
    }

    @Override
    public final void onClick(View view) {
        // The view model is read at click time; while the screen has none, the click is ignored.
        ResultViewModel resultViewModel = this.screen.viewModel;
        if (resultViewModel != null) {
            resultViewModel.result.emit(UnitEventHolder.getUnitEvent2());
        }
    }
}
