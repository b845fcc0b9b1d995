package app.motion;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that never consumes events: returning false lets the view's own touch handling
 * still run.
 */
public final class NoOpTouchListener implements View.OnTouchListener {
    @Override  // android.view.View$OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
