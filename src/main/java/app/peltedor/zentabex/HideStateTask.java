/*
 * Start action for ProgressViewHolder.fadeOut: it sets the holder's playState to HIDE as soon as
 * the fade begins, before the view is gone.
 */
package app.peltedor.zentabex;

import app.peltedor.playback.PlayState;

public final class HideStateTask implements Runnable {
    public final ProgressViewHolder holder;

    public HideStateTask(ProgressViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        ProgressViewHolder holder = this.holder;
        ph0.k_2.h(holder, "this$0");
        holder.playState = PlayState.HIDE;
    }
}
