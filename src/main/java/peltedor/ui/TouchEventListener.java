/*
 * Touch listener that hands each event to the a_2 container and then to its user-touch callback.
 */
package peltedor.ui;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEventListener implements View.OnTouchListener {
    public final com.fentavio.peltedor.storylypresenter.storylylayer.a_2 layerContainer;

    public TouchEventListener(com.fentavio.peltedor.storylypresenter.storylylayer.a_2 layerContainer) {
        this.layerContainer = layerContainer;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        com.fentavio.peltedor.storylypresenter.storylylayer.a_2 container = this.layerContainer;
        container.onTouchEvent(motionEvent);
        container.getOnUserTouchEvent$peltedor_release().invoke(motionEvent);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
