/*
 * Builds a PlayerView for a given Context, bound to the captured ExoPlayer, with resize mode 4 and
 * the built-in controller turned off, so the video shows without playback controls.
 */
package app.ui.screens;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import oh0.Function1;

import ph0.Intrinsics;

public final class PlayerViewFactory implements Function1 {
    public final ExoPlayer player;

    public PlayerViewFactory(ExoPlayer player) {
        this.player = player;
    }

    @Override
    public Object invoke(Object arg) {
        Context context = (Context) arg;
        Intrinsics.h(context, "context");
        PlayerView playerView = new PlayerView(context);
        playerView.setPlayer(this.player);
        playerView.setResizeMode(4);
        playerView.setUseController(false);
        return playerView;
    }
}
