/*
 * Binds touch gestures for a story item to this controller's callback fields. Assigning a non-null
 * Story to actionObserver builds a fresh DefaultActionHandler and GestureState, wires the
 * GestureState's click, double-click, swipe, long-press and touch-up slots to adapters, and stores
 * it as touchHandler. The adapters read onClick, onPause, onResume, onSwipeHorizontal and
 * onOverlayVisibilityChange only when a gesture fires, so those must be assigned before then.
 * releaseHandler cancels pending work on the current GestureState's handler.
 */
package app.touch;

import kotlin.Pair;
import kotlin.Unit;
import android.os.Handler;
import app.peltedor.zentabex.HorizontalScrollEnabler;
import app.peltedor.zentabex.ResumeIfStartedAction;
import app.peltedor.zentabex.StartedPlaybackResumer;
import app.peltedor.zentabex.StoryYRef;
import app.peltedor.zentabex.ToggleForwarder;

import com.fentavio.peltedor.Story;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

public final class TouchController {

    public static final KProperty<Object>[] delegatedProperties;

    // Rebuilds the touch handler and its callbacks whenever a new story item is set.
    public final ObservableProperty<Story> actionObserver = new ObservableProperty<Story>(null) {
        @Override // sh0.ObservableProperty
        public final void afterChange(KProperty kProperty, Story oldValue, Story newValue) {
            Intrinsics.checkNotNullParameter(kProperty, "property");
            Story storyCondition = newValue;
            if (storyCondition == null) {
                return;
            }
            TouchController touchController = TouchController.this;
            // The handler is created before the GestureState so every adapter below binds the same
            // new instance as its receiver; the null checks that follow test the field just
            // assigned.
            touchController.actionHandler = touchController.new DefaultActionHandler();
            GestureState gestureState = new GestureState();
            TouchController.DefaultActionHandler defaultActionHandler = touchController.actionHandler;
            if (defaultActionHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                throw null;
            }
            gestureState.clickCallback = new ClickAdapter(1, defaultActionHandler, TouchController.ActionHandler.class, "onClick", "onClick(Lkotlin/Pair;)V", 0);
            TouchController.DefaultActionHandler defaultActionHandler2 = touchController.actionHandler;
            if (defaultActionHandler2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                throw null;
            }
            gestureState.doubleClickCallback = new DoubleClickAdapter(1, defaultActionHandler2, TouchController.ActionHandler.class, "onDoubleClick", "onDoubleClick(Lkotlin/Pair;)V", 0);
            TouchController.DefaultActionHandler defaultActionHandler3 = touchController.actionHandler;
            if (defaultActionHandler3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                throw null;
            }
            // Arity 4 matches the Function4 arguments: action, start point, end point and a float;
            // SwipeAdapter acts only on the action.
            gestureState.swipeCallback = new SwipeAdapter(4, defaultActionHandler3, TouchController.ActionHandler.class, "onSwipe", "onSwipe(Lcom/fentavio/peltedor/zentabex/util/ReelsTouchHandler$Action;Lkotlin/Pair;Lkotlin/Pair;F)V", 0);
            TouchController.DefaultActionHandler defaultActionHandler4 = touchController.actionHandler;
            if (defaultActionHandler4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                throw null;
            }
            gestureState.longPressCallback = new PauseAdapter(0, defaultActionHandler4, TouchController.ActionHandler.class, "onLongPress", "onLongPress()V", 0);
            TouchController.DefaultActionHandler defaultActionHandler5 = touchController.actionHandler;
            if (defaultActionHandler5 != null) {
                gestureState.touchUpCallback = new ResumeAdapter(0, defaultActionHandler5, TouchController.ActionHandler.class, "onTouchUp", "onTouchUp()V", 0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                throw null;
            }
            // touchHandler is assigned last, after all five callbacks are wired, so the
            // GestureState is complete when stored.
            touchController.touchHandler = gestureState;
        }
    };

    /**
     * This is the receiver shared by all adapters of the current GestureState, and it is replaced
     * on every non-null story.
     */
    public DefaultActionHandler actionHandler;
    public GestureState touchHandler;
    /**
     * These callbacks are read only when a gesture fires; one still null at that point throws
     * UninitializedPropertyAccessException from the adapter that needs it.
     */
    public StartedPlaybackResumer onPause;
    public ResumeIfStartedAction onResume;
    public HorizontalScrollEnabler onSwipeHorizontal;
    public StoryYRef onClick;

    public ToggleForwarder onOverlayVisibilityChange;


    /**
     * The base click methods only reject null coordinates, so a receiver of this plain type turns
     * clicks into no-ops.
     */
    public class ActionHandler {

        public void onClick2(Pair<Float, Float> clickCoordinates) {
            Intrinsics.checkNotNullParameter(clickCoordinates, "clickCoordinates");
        }

        public void onDoubleClick2(Pair<Float, Float> clickCoordinates) {
            Intrinsics.checkNotNullParameter(clickCoordinates, "clickCoordinates");
        }


    }


    /**
     * Single and double clicks both end in the same onClick callback, and the coordinates are
     * checked for null but otherwise ignored.
     */
    public final class DefaultActionHandler extends ActionHandler {
        @Override // TouchController.ActionHandler
        public final void onClick2(Pair<Float, Float> clickCoordinates) {
            Intrinsics.checkNotNullParameter(clickCoordinates, "clickCoordinates");
            StoryYRef storyYRef = TouchController.this.onClick;
            if (storyYRef == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onClick");
                throw null;
            }
            storyYRef.invoke();
        }


        @Override // TouchController.ActionHandler
        public final void onDoubleClick2(Pair<Float, Float> clickCoordinates) {
            Intrinsics.checkNotNullParameter(clickCoordinates, "clickCoordinates");
            StoryYRef storyYRef = TouchController.this.onClick;
            if (storyYRef != null) {
                storyYRef.invoke();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("onClick");
                throw null;
            }
        }
    }

    static {
        // Reflection reference to the delegated peltedorItem property, built once when the class
        // loads.
        delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(TouchController.class, "peltedorItem", "getPeltedorItem$peltedor_release()Lcom/fentavio/peltedor/data/PeltedorItem;", 0))};
    }


    /**
     * Does nothing before the first non-null story. Otherwise removeCallbacksAndMessages(null)
     * drops every pending callback and message on that handler, whatever its token. Clearing the
     * gesture and start point lets the next touch start with no recorded gesture, so
     * LongPressRunnable can mark a long press again.
     */
    public final void releaseHandler() {
        GestureState gestureState = this.touchHandler;
        if (gestureState == null) {
            return;
        }
        Handler handler = (Handler) gestureState.mainHandler.getValue();
        handler.removeCallbacksAndMessages(null);
        gestureState.currentGesture = null;
        gestureState.touchStartPoint = null;
    }


    /**
     * Bridges the click slot to onClick2 on the bound receiver; the argument must be a non-null
     * Pair, and the result is always Unit.
     */
    public final class ClickAdapter extends FunctionReferenceImpl implements Function1 {
        public ClickAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override // oh0.Function1
        public final Object invoke(Object obj) {
            Pair pair = (Pair) obj;
            Intrinsics.checkNotNullParameter(pair, "p0");
            ((ActionHandler) this.receiver).onClick2(pair);
            return Unit.INSTANCE;
        }
    }


    /**
     * Does the same bridging for double clicks, calling onDoubleClick2.
     */
    public final class DoubleClickAdapter extends FunctionReferenceImpl implements Function1 {
        public DoubleClickAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override // oh0.Function1
        public final Object invoke(Object obj) {
            Pair pair = (Pair) obj;
            Intrinsics.checkNotNullParameter(pair, "p0");
            ((ActionHandler) this.receiver).onDoubleClick2(pair);
            return Unit.INSTANCE;
        }
    }

    public final class SwipeAdapter extends FunctionReferenceImpl implements Function4 {
        public SwipeAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        /**
         * Only action ordinals 2 and 3 count as horizontal and trigger onSwipeHorizontal; any
         * other ordinal returns Unit with no effect. The start and end points are only
         * null-checked. Example: ordinal 3 invokes the callback, ordinal 0 does not.
         */
        @Override // oh0.Function4
        public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            GestureState.Action action = (GestureState.Action) obj;
            Pair start = (Pair) obj2;
            Pair end = (Pair) obj3;
            ((Number) obj4).floatValue();
            Intrinsics.checkNotNullParameter(action, "p0");
            Intrinsics.checkNotNullParameter(start, "p1");
            Intrinsics.checkNotNullParameter(end, "p2");
            ActionHandler actionHandler = (ActionHandler) this.receiver;
            actionHandler.getClass();
            boolean horizontal = true;
            int ordinal = action.ordinal();
            if (ordinal != 2 && ordinal != 3) {
                horizontal = false;
            }
            if (horizontal) {
                HorizontalScrollEnabler horizontalScrollEnabler = TouchController.this.onSwipeHorizontal;
                if (horizontalScrollEnabler != null) {
                    horizontalScrollEnabler.invoke();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onSwipeHorizontal");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
    }


    /**
     * Long-press bridge: runs onPause, then passes false to onOverlayVisibilityChange. Because
     * onPause runs first, an unset onOverlayVisibilityChange throws only after the pause has
     * already happened.
     */
    public final class PauseAdapter extends FunctionReferenceImpl implements Function0 {
        public PauseAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override // oh0.Function0
        public final Object invoke() {
            ActionHandler actionHandler = (ActionHandler) this.receiver;
            StartedPlaybackResumer startedPlaybackResumer = TouchController.this.onPause;
            if (startedPlaybackResumer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onPause");
                throw null;
            }
            startedPlaybackResumer.invoke();
            ToggleForwarder overlayStatePropagator = TouchController.this.onOverlayVisibilityChange;
            if (overlayStatePropagator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onOverlayVisibilityChange");
                throw null;
            }
            Object obj = Boolean.FALSE;

            overlayStatePropagator.invoke(obj);

            return Unit.INSTANCE;

        }
    }

    /**
     * Touch-up counterpart of PauseAdapter: runs onResume, then passes true to
     * onOverlayVisibilityChange, with the same ordering when that field is unset.
     */
    public final class ResumeAdapter extends FunctionReferenceImpl implements Function0 {
        public ResumeAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override // oh0.Function0
        public final Object invoke() {
            ActionHandler actionHandler = (ActionHandler) this.receiver;
            ResumeIfStartedAction resumeCallback = TouchController.this.onResume;
            if (resumeCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onResume");
                throw null;
            }
            resumeCallback.invoke();
            ToggleForwarder overlayStatePropagator = TouchController.this.onOverlayVisibilityChange;
            if (overlayStatePropagator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onOverlayVisibilityChange");
                throw null;
            }
            Object obj = Boolean.TRUE;

            overlayStatePropagator.invoke(obj);

            return Unit.INSTANCE;

        }
    }
}
