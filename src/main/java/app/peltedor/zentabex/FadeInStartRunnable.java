/*
 * Runnable that sets its view to VISIBLE when run; the overlay it is built with is stored but not
 * read by run.
 */
package app.peltedor.zentabex;

import android.view.View;

public final class FadeInStartRunnable implements Runnable {

        public final StoryOverlayView owner;
        public final View view;

        public FadeInStartRunnable(StoryOverlayView owner, View view) {
            this.owner = owner;
            this.view = view;
        }

        @Override
        public final void run() {
            this.view.setVisibility(View.VISIBLE);
        }
    }
