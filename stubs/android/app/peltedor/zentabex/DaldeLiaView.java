/*
 * Stand-in for the stories SDK's story group view (app.peltedor.zentabex.DaldeLiaView; the SDK isn't
 * served and its copy here lacks this class), as the stand-in viewer (com.fentavio.peltedor.PeltedorView)
 * places it: the open story's surface under the viewer's overlay. It plays each story for STORY_MILLIS,
 * hands the surface's touches to the copy's GestureTouchHandler and wires the copy's TouchController
 * through the copy's function references: a tap shows the next story, a long press pauses the story
 * and hides the overlay until the finger lifts, and a horizontal swipe lets the group pager take the
 * swipe to the next (leftwards) or previous group. Only the members those classes call, and the
 * viewer's own.
 */
package app.peltedor.zentabex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.touch.TouchController;

import com.fentavio.peltedor.Story;

public final class DaldeLiaView extends FrameLayout {
    public static final long STORY_MILLIS = 5000L;

    public enum State { Started, Stopped }

    /** What the viewer does when a story asks for the next one, ends, or is swiped away. */
    public interface Viewer {
        void next();

        void storyEnded();

        void swiped(boolean toNext);
    }

    public static final class Binding {
        public final View reelsView;

        Binding(View reelsView) {
            this.reelsView = reelsView;
        }
    }

    /** The viewer's group pager: it takes a horizontal swipe once scrolling is let on. */
    public static final class GroupPager {
        private boolean horizontalScrollActive;
        private float downX;

        public void setHorizontalScrollActive$peltedor_release(boolean active) {
            horizontalScrollActive = active;
        }
    }

    public State state;
    public final Binding binding;
    private final TouchController actionManager = new TouchController();
    private final GroupPager recyclerView = new GroupPager();
    private final View overlay;
    private final Viewer viewer;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable storyEnd;
    private boolean playing;
    private long left;
    private long playedSince;

    @SuppressLint("ClickableViewAccessibility")
    public DaldeLiaView(Context context, View overlay, Viewer viewer) {
        super(context);
        this.overlay = overlay;
        this.viewer = viewer;
        storyEnd = () -> {
            playing = false;
            viewer.storyEnded();
        };
        binding = new Binding(new View(context));
        addView(binding.reelsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlay);
        actionManager.onClick = new StoryYRef(0, this, DaldeLiaView.class, "showNext", "showNext()V", 0);
        actionManager.onPause = new StartedPlaybackResumer(0, this, DaldeLiaView.class, "pausePlayback", "pausePlayback()V", 0);
        actionManager.onResume = new ResumeIfStartedAction(0, this, DaldeLiaView.class, "resumePlayback", "resumePlayback()V", 0);
        actionManager.onSwipeHorizontal = new HorizontalScrollEnabler(this);
        actionManager.onOverlayVisibilityChange = new ToggleForwarder(1, this, DaldeLiaView.class, "applyToggle", "applyToggle(Z)V", 0);
        GestureTouchHandler gestures = new GestureTouchHandler(this);
        binding.reelsView.setOnTouchListener((view, event) -> {
            gestures.invoke(event);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                recyclerView.downX = event.getRawX();
            } else if (event.getAction() == MotionEvent.ACTION_UP && recyclerView.horizontalScrollActive) {
                recyclerView.horizontalScrollActive = false;
                viewer.swiped(event.getRawX() < recyclerView.downX);
            }
            return true;
        });
    }

    public TouchController getActionManager$peltedor_release() {
        return actionManager;
    }

    public static GroupPager getRecyclerView(DaldeLiaView view) {
        return view.recyclerView;
    }

    public static void applyToggle(DaldeLiaView view, boolean visible) {
        view.overlay.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /** Plays a story from its start. */
    public void play(Story story) {
        actionManager.actionObserver.setValue(actionManager, TouchController.delegatedProperties[0], story);
        stop();
        state = State.Started;
        left = STORY_MILLIS;
        resumePlayback();
    }

    /** Stops playing: the viewer closed or left the story. */
    public void stop() {
        state = State.Stopped;
        pausePlayback();
        actionManager.releaseHandler();
    }

    public void showNext() {
        stop();
        viewer.next();
    }

    public void pausePlayback() {
        if (!playing) return;
        playing = false;
        main.removeCallbacks(storyEnd);
        left -= SystemClock.uptimeMillis() - playedSince;
    }

    public void resumePlayback() {
        if (playing) return;
        playing = true;
        playedSince = SystemClock.uptimeMillis();
        main.postDelayed(storyEnd, left);
    }
}
