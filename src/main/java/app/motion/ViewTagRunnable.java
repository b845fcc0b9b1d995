/*
 * When run, stamps each view with System.nanoTime() under the tag key held in the layout's p. It
 * then sets the tag under the key in q to null. Either step is skipped when its key is -1. Both
 * keys are read from the layout at run time, not when the runnable is built.
 */
package app.motion;

import android.view.View;

public final class ViewTagRunnable implements Runnable {
    public final androidx.constraintlayout.motion.widget.d_2 motionLayout;
    public final View[] views;

    public ViewTagRunnable(androidx.constraintlayout.motion.widget.d_2 motionLayout, View[] views) {
        this.motionLayout = motionLayout;
        this.views = views;
    }

    @Override
    public final void run() {
        androidx.constraintlayout.motion.widget.d_2 layout = this.motionLayout;
        int setTagId = layout.p;
        View[] targetViews = this.views;
        if (setTagId != -1) {
            for (int index = 0; index < targetViews.length; ++index) {
                targetViews[index].setTag(layout.p, System.nanoTime());
            }
        }
        if (layout.q != -1) {
            for (int index = 0; index < targetViews.length; ++index) {
                targetViews[index].setTag(layout.q, null);
            }
        }
    }
}
