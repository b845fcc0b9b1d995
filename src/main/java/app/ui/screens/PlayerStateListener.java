/*
 * Player listener that copies player events into three state holders shared with the video
 * composable. The error callback sets isVideoError, and the playback-state callback recomputes the
 * loading and ready flags. Both callbacks log the flags after writing them.
 * VideoPlayerLoadingEffect creates an instance and passes it to the player.
 */
package app.ui.screens;

import l2.MutableState;

import ph0.Intrinsics;

import w7.w_2;
import w7.y_2;

public final class PlayerStateListener implements y_2.c {
    public final MutableState<Boolean> isVideoError;
    public final MutableState<Boolean> isVideoLoading;
    public final MutableState<Boolean> isVideoReady;

    /**
     * The parameter order is loading, ready, error, which differs from the field order, so callers
     * must follow the parameters.
     */
    public PlayerStateListener(MutableState<Boolean> isVideoLoading, MutableState<Boolean> isVideoReady, MutableState<Boolean> isVideoError) {
        this.isVideoLoading = isVideoLoading;
        this.isVideoReady = isVideoReady;
        this.isVideoError = isVideoError;
    }

    @Override
    public final void e(w_2 error) {
        Intrinsics.h(error, "error");
        // Nothing in this class clears the error flag again once it is set.
        this.isVideoError.setValue(Boolean.TRUE);
        boolean zBooleanValue = ((Boolean) this.isVideoError.getValue()).booleanValue();
        MutableState loadingState = this.isVideoLoading;
        boolean zIsPlaying = VideoScreenKt.isPlaying(loadingState);
        MutableState readyState = this.isVideoReady;
        rn0.a_2.a.a("onPlayerError(): isVideoError=" + zBooleanValue + ", isVideoLoading=" + zIsPlaying + ", isVideoReady=" + VideoScreenKt.isBuffering(readyState));
    }

    @Override
    public final void f(int playbackState) {
        MutableState loadingState = this.isVideoLoading;
        boolean zIsPlaying = VideoScreenKt.isPlaying(loadingState);
        MutableState readyState = this.isVideoReady;
        // Loading becomes true only when VideoScreenKt.isPlaying reports true for it and
        // playbackState is 2. Ready becomes true when isBuffering reports true for it or
        // playbackState is 3. Example: with ready false, a state-3 event sets it to true.
        loadingState.setValue(zIsPlaying && playbackState == 2);
        readyState.setValue(VideoScreenKt.isBuffering(readyState) || playbackState == 3);
        // The flags are read back after the writes, so the log shows the updated values.
        boolean isLoadingNow = VideoScreenKt.isPlaying(loadingState);
        boolean isVideoReady = VideoScreenKt.isBuffering(readyState);
        StringBuilder sb = new StringBuilder("onPlaybackStateChanged(): isVideoLoading=");
        sb.append(isLoadingNow);
        sb.append(", isVideoReady=");
        sb.append(isVideoReady);
        rn0.a_2.a.a(sb.toString());
    }
}
