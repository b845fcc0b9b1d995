/*
 * Inflates the play overlay into the given container and tracks its PlayState, which starts as
 * HIDE. hide fades the container out over 200 ms: any running animation on it is cancelled first,
 * HideStateTask sets playState to HIDE as the fade starts, and HideViewTask sets the container to
 * GONE when it ends.
 */
package app.peltedor.zentabex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.peltedor.playback.PlayState;
import fi.eventbrokers.sporttipassimobile.R;

public final class ProgressViewHolder {
    public final ViewGroup container;
    public PlayState playState;

    public ProgressViewHolder(ViewGroup container) {
        this.container = container;
        this.playState = PlayState.HIDE;
        // Inflated with no parent, so the returned view is the layout's own root, which is added
        // to the container below once the check passes.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.reels_group_play_view, null, false);
        // the inflated overlay must contain its play image
        if (lb.b_2.a(view, R.id.reels_video_play_image) == null) {
            String resourceName = view.getResources().getResourceName(R.id.reels_video_play_image);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        container.addView((FrameLayout) view);
    }

    public final void hide() {
        fadeOut(this.container);
    }

    public final void fadeOut(View view) {
        // Cancelling first stops an earlier fade on the same view from running alongside this one.
        view.animate().cancel();
        view.animate().alpha(0.0f).setDuration(200L).withStartAction(new HideStateTask(this)).withEndAction(new HideViewTask(view));
    }
}
