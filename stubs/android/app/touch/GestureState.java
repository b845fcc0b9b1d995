/*
 * Stand-in for the stories SDK's touch state (app.touch.GestureState; the SDK isn't served and its
 * copy here lacks this class): the gesture of the touch in progress, where the touch started, the
 * last finished gesture (a second tap within the double-click window is a double click), the
 * callbacks TouchController wires, and the main-thread handlers that time the long press and the
 * double-click window. The copy's GestureTouchHandler and LongPressRunnable read and write it.
 */
package app.touch;

import android.os.Handler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class GestureState {
    /** Ordinals 2 and 3 are the horizontal swipes (TouchController.SwipeAdapter). */
    public enum Action { Click, DoubleClick, SwipeLeft, SwipeRight, SwipeUp, SwipeDown, LongPress }

    public Action currentGesture;
    public Pair<Float, Float> touchStartPoint;
    public Action lastGesture;

    public Function1 clickCallback;
    public Function1 doubleClickCallback;
    public Function4 swipeCallback;
    public TouchController.PauseAdapter longPressCallback;
    public Function0 touchUpCallback;

    public final Lazy<Handler> mainHandler = LazyKt.lazy(MainHandlerProvider.INSTANCE);
    public final Lazy<Handler> doubleClickHandler = LazyKt.lazy(MainHandlerProviderAlt.INSTANCE);

    /** Ends the double-click window: the next tap is a click again (ViewRunnable's kind 0). */
    public final Runnable doubleClickWindowEnd = () -> lastGesture = null;
}
