package app.touch;

import ph0.Intrinsics;

public final class LongPressRunnable implements Runnable {
    public final GestureState owner;

    public LongPressRunnable(GestureState gestureState) {
        this.owner = gestureState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GestureState gestureState = this.owner;
        Intrinsics.h(gestureState, "this$0");
        // A gesture already recognised before the delay elapsed wins, so the long press is
        // dropped.
        if (gestureState.gestureState != null) {
            return;
        }
        // Marked before calling back; with no callback wired, only the state changes.
        gestureState.gestureState = GestureState.Action.LongPress;
        TouchController.PauseAdapter pauseAdapter = gestureState.longPressCallback;
        if (pauseAdapter != null) {
            pauseAdapter.invoke();
        }
    }
}
