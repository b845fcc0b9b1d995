/*
 * When run, marks the shared GestureState's touch as a long press, but only if no gesture has been
 * recorded yet. It then fires the long-press callback if one is set.
 */
package app.touch;

import kotlin.jvm.internal.Intrinsics;

public final class LongPressRunnable implements Runnable {
    public final GestureState owner;

    public LongPressRunnable(GestureState gestureState) {
        this.owner = gestureState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GestureState gestureState = this.owner;
        Intrinsics.checkNotNullParameter(gestureState, "this$0");
        if (gestureState.currentGesture != null) {
            return;
        }
        gestureState.currentGesture = GestureState.Action.LongPress;
        TouchController.PauseAdapter pauseAdapter = gestureState.longPressCallback;
        if (pauseAdapter != null) {
            pauseAdapter.invoke();
        }
    }
}
