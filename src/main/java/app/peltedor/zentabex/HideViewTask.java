/*
 * End action for ProgressViewHolder.fadeOut; once the alpha fade finishes it sets the view to
 * View.GONE (8).
 */
package app.peltedor.zentabex;

import android.view.View;

public final class HideViewTask implements Runnable {
    public final View view;

    public HideViewTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        ph0.k_2.h(view, "$view");
        view.setVisibility(8);
    }
}
