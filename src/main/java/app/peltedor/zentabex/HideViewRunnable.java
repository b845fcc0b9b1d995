package app.peltedor.zentabex;

import android.view.View;

/** Hides the view when a fade-out ends. */
public final class HideViewRunnable implements Runnable {
    public final View view;

    public HideViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Visibility 8 is View.GONE, so the faded sidebar takes no layout space.
        View view = this.view;
        view.setVisibility(8);
    }
}
