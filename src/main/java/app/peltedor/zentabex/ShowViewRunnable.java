/*
 * Serves as the start action of the sidebar fade-in and sets the view to VISIBLE (0). This way the
 * view shows while its alpha rises, even if an earlier fade-out left it GONE.
 */
package app.peltedor.zentabex;

import android.view.View;

/** Makes the view visible when a fade-in starts. */
public final class ShowViewRunnable implements Runnable {
    public final ZentaBexItemView owner;
    public final View view;

    public ShowViewRunnable(ZentaBexItemView zentaBexItemView, View view) {
        this.owner = zentaBexItemView;
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        view.setVisibility(0);
    }
}
