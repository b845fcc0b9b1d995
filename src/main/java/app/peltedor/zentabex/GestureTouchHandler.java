/*
 * Turns raw touch events on the group view into click, double-click, swipe and release callbacks
 * held by the view's GestureState. Each call takes one MotionEvent and advances a small state
 * machine stored on that GestureState: touchStartPoint from DOWN or the first MOVE, currentGesture
 * once movement is classified, and lastGesture carried from one tap to the next. A long-press
 * runnable is scheduled on DOWN and cancelled on UP, on CANCEL, or once movement passes the
 * threshold. UP with a recorded start, and CANCEL, clear the start point and current gesture
 * before the next touch.
 */
package app.peltedor.zentabex;

import android.os.Handler;
import android.view.MotionEvent;

import app.touch.GestureState;
import app.touch.LongPressRunnable;
import app.touch.TouchController;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GestureTouchHandler extends Lambda implements Function1 {

        public final DaldeLiaView touchController;

        public GestureTouchHandler(DaldeLiaView touchController1) {
            super(1);
            this.touchController = touchController1;
        }

        /**
         * Returns Unit in every case; a null event or a view without a GestureState changes no
         * state.
         */
        @Override
        public Object invoke(Object o) {
            MotionEvent event = (MotionEvent) o;
            TouchController actionManager = touchController.getActionManager$peltedor_release();
            // the view size is read but not used by the gesture logic
            touchController.binding.reelsView.getWidth();
            touchController.binding.reelsView.getHeight();
            // All gesture state lives on this object, so it persists between calls and is shared
            // with the long-press runnable and the double-click window runnable posted below.
            GestureState controller = actionManager.touchHandler;
            if (controller != null) {
                Lazy<Handler> longPressHandler = controller.mainHandler;
                Lazy<Handler> doubleClickHandler = controller.doubleClickHandler;
                Intrinsics.stringPlus("onTouchEvent: ", event == null ? null : Integer.valueOf(event.getAction()));
                if (event != null) {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    // Raw screen coordinates are used, so the measurement does not depend on where
                    // the view itself sits or moves.
                    Pair<Float, Float> currentPoint = new Pair<>(rawX, rawY);
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        controller.touchStartPoint = new Pair<>(event.getRawX(), event.getRawY());
                        // If no UP, CANCEL or qualifying move arrives within 200 ms, the
                        // long-press runnable runs on the lazily created main handler.
                        longPressHandler.getValue().postDelayed(new LongPressRunnable(controller), 200L);
                    } else if (action == MotionEvent.ACTION_UP) {
                        // Cancels a long press that is still pending, so a short tap does not also
                        // trigger it.
                        longPressHandler.getValue().removeCallbacksAndMessages(null);
                        Pair<Float, Float> startPoint = controller.touchStartPoint;
                        if (startPoint != null) {
                            GestureState.Action gesture = controller.currentGesture;
                            // A null currentGesture means nothing was recorded during this touch,
                            // so it is treated as a tap.
                            if (gesture == null) {
                                // a second tap within the delay counts as a double click
                                doubleClickHandler.getValue().removeCallbacksAndMessages(null);
                                // Restarts the 350 ms double-click window; the earlier pending
                                // window end is removed first so only the latest tap's timer
                                // remains.
                                doubleClickHandler.getValue().postDelayed(controller.doubleClickWindowEnd, 350L);
                                GestureState.Action lastGesture = controller.lastGesture;
                                GestureState.Action clickGesture = GestureState.Action.DoubleClick;
                                // A tap right after a Click or DoubleClick becomes a double click;
                                // otherwise it is a single click. Example: the first tap sees
                                // lastGesture null, fires clickCallback and records Click; a
                                // second tap before lastGesture changes fires doubleClickCallback
                                // and records DoubleClick, so a third tap also fires
                                // doubleClickCallback.
                                if (lastGesture != GestureState.Action.Click
                                        && lastGesture != GestureState.Action.DoubleClick) {
                                    Function1 clickAction = controller.clickCallback;
                                    if (clickAction != null) {
                                        clickAction.invoke(startPoint);
                                    }
                                    clickGesture = GestureState.Action.Click;
                                } else {
                                    Function1 doubleClickAction = controller.doubleClickCallback;
                                    if (doubleClickAction != null) {
                                        doubleClickAction.invoke(startPoint);
                                    }
                                }
                                controller.currentGesture = clickGesture;
                            } else if (gesture == GestureState.Action.SwipeDown) {
                                Function4 swipeAction = controller.swipeCallback;
                                if (swipeAction != null) {
                                    swipeAction.invoke(GestureState.Action.SwipeDown, startPoint, currentPoint, Float.NaN);
                                }
                            } else {
                                // Any other recorded gesture, such as a left, right or up swipe,
                                // ends with the plain touch-up callback.
                                Function0 releaseAction = controller.touchUpCallback;
                                if (releaseAction != null) {
                                    releaseAction.invoke();
                                }
                            }
                            // Storing this touch's gesture is what lets the next tap be recognised
                            // as a double click; start point and current gesture are then cleared
                            // for the next touch.
                            controller.lastGesture = controller.currentGesture;
                            controller.currentGesture = null;
                            controller.touchStartPoint = null;
                        }
                    } else if (action == MotionEvent.ACTION_MOVE) {
                        // Covers a move sequence that arrives without a preceding DOWN, so
                        // distances are measured from the first point seen.
                        if (controller.touchStartPoint == null) {
                            controller.touchStartPoint = new Pair<>(event.getRawX(), event.getRawY());
                        }
                        Pair<Float, Float> startPoint = controller.touchStartPoint;
                        if (startPoint != null) {
                            float startX = startPoint.getFirst();
                            float startY = startPoint.getSecond();
                            // Euclidean distance in pixels from the start point. Example: start
                            // (100,100) and current (140,110) give sqrt(1600 + 100) ≈ 41.2.
                            float distance = (float) Math.sqrt((float) Math.pow(event.getRawX() - startX, 2.0)
                                    + (float) Math.pow(event.getRawY() - startY, 2.0));
                            // An established downward swipe keeps reporting its distance on every
                            // move while the finger stays below the start; this check runs before
                            // classification, so the move that first classifies SwipeDown reports
                            // only once.
                            if (controller.currentGesture == GestureState.Action.SwipeDown && rawY > startY) {
                                Function4 swipeAction = controller.swipeCallback;
                                if (swipeAction != null) {
                                    swipeAction.invoke(GestureState.Action.SwipeDown, startPoint, currentPoint, distance);
                                }
                            }
                            // Classification happens once per touch and only after moving more
                            // than 30 px, so right, left and up swipes are reported a single time,
                            // when they are classified.
                            if (controller.currentGesture == null && distance > 30.0F) {
                                longPressHandler.getValue().removeCallbacksAndMessages(null);
                                // abs folds the angle into 0..180. Continuing the example,
                                // atan2(10, 40) ≈ 14°, which is horizontal and rightward, giving
                                // SwipeRight. A move to (105,140) gives about 82°, vertical and
                                // downward, giving SwipeDown; (105,60) gives about −82°, folded to
                                // 82, and upward gives SwipeUp.
                                int angle = (int) Math.abs(Math.toDegrees((float) Math.atan2(rawY - startY, rawX - startX)));
                                // mostly horizontal movement
                                if (angle >= 0 && angle <= 45 || 135 <= angle && angle <= 180) {
                                    if (rawX > startX) {
                                        GestureState.Action swipe = controller.currentGesture = GestureState.Action.SwipeRight;
                                        Function4 swipeAction = controller.swipeCallback;
                                        if (swipeAction != null) {
                                            swipeAction.invoke(swipe, startPoint, currentPoint, distance);
                                        }
                                    } else if (rawX < startX) {
                                        GestureState.Action swipe = controller.currentGesture = GestureState.Action.SwipeLeft;
                                        Function4 swipeAction = controller.swipeCallback;
                                        if (swipeAction != null) {
                                            swipeAction.invoke(swipe, startPoint, currentPoint, distance);
                                        }
                                    }
                                } else if (rawY > startY) {
                                    controller.currentGesture = GestureState.Action.SwipeDown;
                                    Function4 swipeAction = controller.swipeCallback;
                                    if (swipeAction != null) {
                                        swipeAction.invoke(GestureState.Action.SwipeDown, startPoint, currentPoint, distance);
                                    }
                                } else if (rawY < startY) {
                                    GestureState.Action swipe = controller.currentGesture = GestureState.Action.SwipeUp;
                                    Function4 swipeAction = controller.swipeCallback;
                                    if (swipeAction != null) {
                                        swipeAction.invoke(swipe, startPoint, currentPoint, distance);
                                    }
                                }
                            }
                        }
                    } else if (action == MotionEvent.ACTION_CANCEL) {
                        // Cancellation fires the touch-up callback and clears the touch, but
                        // leaves lastGesture and any pending double-click window as they were.
                        Function0 releaseAction = controller.touchUpCallback;
                        if (releaseAction != null) {
                            releaseAction.invoke();
                        }
                        longPressHandler.getValue().removeCallbacksAndMessages(null);
                        controller.currentGesture = null;
                        controller.touchStartPoint = null;
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }
