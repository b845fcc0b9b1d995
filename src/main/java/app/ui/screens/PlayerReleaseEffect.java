/*
 * Disposal handle created by LauncherWelcomeEffect kind 0: calling a() releases the captured
 * ExoPlayer, and the player cannot be used after that.
 */
package app.ui.screens;

import androidx.media3.exoplayer.ExoPlayer;

import l2.DisposableEffectResult;

public final class PlayerReleaseEffect implements DisposableEffectResult {
    public final ExoPlayer player;

    public PlayerReleaseEffect(ExoPlayer exoPlayer) {
        this.player = exoPlayer;
    }

    @Override
    public final void a() {
        this.player.release();
    }
}
