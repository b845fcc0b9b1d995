/*
 * Forwards a click on the header's close button to the close callback currently stored on the
 * owning StoryHeaderView.
 */
package app.peltedor.zentabex;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

        public final StoryHeaderView owner;

        public CloseClickListener(StoryHeaderView owner)  {
            this.owner = owner;
        }

        @Override
        public final void onClick(View view) {
            // The callback is read when the click happens, not when the listener is built, so it
            // must be assigned before the first click.
            ClosedEventAction onClosed = this.owner.onClosedCallback;

            onClosed.invoke();
        }
    }
