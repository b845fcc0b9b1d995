package peltedor.ui;

import android.view.View;

/**
 * Clicks have no effect other than the static read below.
 */
public final class NoOpClickListener implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only reads a static field of SelectLoginMethodViewModel; the value is unused
        int i = SelectLoginMethodViewModel.initMarker;
    }
}
