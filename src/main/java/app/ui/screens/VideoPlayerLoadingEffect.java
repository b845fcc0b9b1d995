/*
 * Coroutine body that connects a player to the loading, ready and error state holders. b makes a
 * fresh copy of this lambda bound to a new continuation. y builds that copy and runs its m with
 * Unit. m passes a new PlayerStateListener holding the three states to player.I and returns Unit
 * in a single step, with no suspension.
 */
package app.ui.screens;

import ah0.ResultKt;
import ah0.Unit;

import androidx.media3.exoplayer.ExoPlayer;

import eh0.Continuation;

import app.coroutine.CoroutineSingletons;

import gh0.DebugMetadata;
import gh0.SuspendLambda;

import jk0.CoroutineScope;

import l2.MutableState;

import oh0.Function2;

@DebugMetadata(c = "fi.velriria.mobile.onboarding.launcherwelcome.VideoPlayerWithLoadingKt$VideoPlayerWithLoading$1$1", f = "VideoPlayerWithLoading.kt", l = {}, m = "invokeSuspend")
public final class VideoPlayerLoadingEffect extends SuspendLambda implements Function2 {
    public final ExoPlayer player;
    public final MutableState<Boolean> isVideoLoading;
    public final MutableState<Boolean> isVideoReady;
    public final MutableState<Boolean> isVideoError;

    public VideoPlayerLoadingEffect(ExoPlayer exoPlayer, MutableState<Boolean> isVideoLoading, MutableState<Boolean> isVideoReady, MutableState<Boolean> isVideoError, Continuation<? super VideoPlayerLoadingEffect> continuation) {
        super(2, (Continuation) continuation);
        this.player = exoPlayer;
        this.isVideoLoading = isVideoLoading;
        this.isVideoReady = isVideoReady;
        this.isVideoError = isVideoError;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        return new VideoPlayerLoadingEffect(this.player, this.isVideoLoading, this.isVideoReady, this.isVideoError, continuation);
    }

    @Override
    public final Object m(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        MutableState<Boolean> readyState = this.isVideoReady;
        MutableState<Boolean> errorState = this.isVideoError;
        MutableState<Boolean> loadingState = this.isVideoLoading;
        // These arguments must follow PlayerStateListener's loading, ready, error order; swapping
        // them would change which flag each callback writes.
        this.player.I(new PlayerStateListener(loadingState, readyState, errorState));
        return Unit.a;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        // Each call works on a new copy from b, so the instance that y is called on keeps no state
        // from the run.
        return ((VideoPlayerLoadingEffect) b((Continuation) obj2, (CoroutineScope) obj)).m(Unit.a);
    }
}
