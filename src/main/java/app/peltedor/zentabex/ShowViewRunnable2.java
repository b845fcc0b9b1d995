/*
 * Runnable used as the start action of the header's fade-in; it sets its view VISIBLE so the
 * rising alpha is seen. The owner is stored but not read.
 */
package app.peltedor.zentabex;

import android.view.View;

public final class ShowViewRunnable2 implements Runnable {

        public final StoryHeaderView owner;
        public final View view;

        public ShowViewRunnable2(StoryHeaderView owner, View view) {
            this.owner = owner;
            this.view = view;
        }


        @Override
        public final void run() {
            this.view.setVisibility(View.VISIBLE);
        }
    }
