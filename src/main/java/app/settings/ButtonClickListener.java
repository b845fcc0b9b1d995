/*
 * Turns a view click into a call on PositionClickHandler with a position fixed at construction. A
 * listener built with 3 reports 3 whichever view was clicked.
 */
package app.settings;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final PositionClickHandler handler;
    public final int position;

    public ButtonClickListener(PositionClickHandler positionClickHandler, int i) {
        this.handler = positionClickHandler;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.handler.onPositionClick(this.position);
    }

    public interface PositionClickHandler {
        void onPositionClick(int i);
    }
}
