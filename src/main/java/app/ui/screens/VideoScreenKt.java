/*
 * Composes two pieces: a row whose text logo fades between 0 and 1 in a reversing loop, and a
 * video player. The player builds one ExoPlayer for a URI and tracks playing, buffering, error and
 * ready flags in remembered state. From those flags it chooses among an embedded player view, a
 * placeholder image and an animated loading overlay. Every stored value follows one pattern: x()
 * reads the next slot, and a new object is created and stored with r() only when that slot holds
 * the empty sentinel or a z() check reports a change. Each composable ends by giving its restart
 * scope an object holding its arguments.
 */
package app.ui.screens;

import ah0.k0_2;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import f3.r1_2;

import f8.m1_2;
import f8.p1_2;

import fi.eventbrokers.sporttipassimobile.R;

import i1.d0_2;

import j1.b0_2;
import j1.h0_2;
import j1.i0_2;
import j1.j2_2;
import j1.l0_2;
import j1.m0_2;
import j1.u0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jk0.c0_2;

import jv.v_2;

import l1.d1_2;

import l2.g2_2;
import l2.h3_2;
import l2.k_2$a_2$a;
import l2.l4_2;
import l2.p2_2;
import l2.r0_2;
import l2.s1_2;

import app.media.q0_2;

import q1.u_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

import app.theme.ColorPalette;

public final class VideoScreenKt {
    public static final void AnimatedLogo(androidx.compose.ui.e_2 modifier, l2.k_2 composer, int i) {
        l2.n_2 composerImpl = composer.h(817946492);
        // (i | 6) & 3 equals 2 whenever bit 0 of i is clear (e.g. i = 0 gives 6 & 3 = 2). Skipping
        // therefore depends only on that bit and on i().
        if (((i | 6) & 3) == 2 && composerImpl.i()) {
            composerImpl.F();
        } else {
            // The passed modifier is replaced by the empty modifier here. The row, the alpha
            // modifier and the restart object all use this replaced value.
            modifier = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 rowModifier = k0_2.c(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.f_2.c(modifier, 1.0F), ColorPalette.background, r1_2.a));
            u_2 rowMeasurePolicy = q1.s_2.a(q1.b_2.e, y2.c.a_2.n, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(rowModifier, composerImpl);
            y3.g_2.o0.getClass();
            d0_2$a nodeConstructor = y3.g_2.a_2.b_5;
            // Same node sequence as elsewhere: open with D(), create or reuse the node, set the
            // policy, locals, hash and modifier, then close with V(true) at the end.
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeConstructor);
            } else {
                composerImpl.p();
            }
            l4_2.a(rowMeasurePolicy, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composerImpl, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, composerImpl, y3.g_2.a_2.d_4);
            // x() returns the stored transition or the empty sentinel; only the sentinel causes a
            // new i0_2 to be created and stored.
            Object x = composerImpl.x();
            k_2$a_2$a empty = l2.k_2.a_2.a;
            if (x == empty) {
                x = new i0_2();
                composerImpl.r(x);
            }
            i0_2 transition = (i0_2) x;
            // a(0, composer) runs on every composition, not only when the transition is first
            // created.
            transition.a(0, composerImpl);
            j2_2 animationSpec = bs.c.c(1000, 0, b0_2.c, 2);
            // Reverse repeat mode makes every other pass run backwards, so the value goes 0 to 1
            // and then 1 to 0 instead of jumping back to 0.
            h0_2 repeatableSpec = new h0_2<>(animationSpec, u0_2.Reverse, 0);
            Float initialValue = Float.valueOf(0.0f);
            Float targetValue = Float.valueOf(1.0f);
            Object x1 = composerImpl.x();
            if (x1 == empty) {
                // The animation is bound to the remembered transition and created only with the
                // first composition's values. The l0_2 object built below carries the values and
                // spec each time it is rebuilt.
                x1 = transition.new a_2<>(initialValue, targetValue, repeatableSpec);
                composerImpl.r(x1);
            }
            i0_2.a_2 alphaAnimation = (i0_2.a_2) x1;

            // z() reports whether repeatableSpec differs from the value stored in its slot. The
            // l0_2 updater is rebuilt only then or on first composition, and E() registers it.
            boolean specChanged = composerImpl.z(repeatableSpec);
            Object x2 = composerImpl.x();
            if (specChanged || x2 == empty) {
                x2 = new l0_2(initialValue, alphaAnimation, targetValue, repeatableSpec);
                composerImpl.r(x2);
            }
            oh0.a_2 updateAnimation = (oh0.a_2) x2;
            r0_2 disposableEffectScope = l2.u0_2.a;
            composerImpl.E(updateAnimation);
            boolean transitionChanged = composerImpl.z(transition);
            Object x3 = composerImpl.x();
            // The m0_2 lambda is rebuilt when the transition changes. It is passed to u0_2.b with
            // alphaAnimation as the key, so a new animation instance restarts that effect.
            if (transitionChanged || x3 == empty) {
                x3 = new m0_2(transition, 0, alphaAnimation);
                composerImpl.r(x3);
            }
            l2.u0_2.b(alphaAnimation, (oh0.l_2) x3, composerImpl);
            // The current animated value, always between 0 and 1, becomes the logo's alpha.
            androidx.compose.ui.e_2 alphaModifier = c3.a_2.a(modifier,
                    ((Number) alphaAnimation.c.getValue()).floatValue());
            d1_2.a(e4.c.a(R.drawable.ic_velriria_text_logo, composerImpl, 0), null, alphaModifier, y2.c.a_2.e, null,
                    0.0F, null, composerImpl, 3120, 112);
            composerImpl.V(true);
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ModifierContent(modifier, i);
        }
    }

    public static final void VideoPlayer(String videoUri, d8.c.b_2 videoDataSourceFactory, boolean showNativeLoading,
            t2.e_2 content, l2.k_2 composer, int i) {
        // h() rejects a null argument, naming the parameter, before any composition work starts.
        ph0.k_2.h(videoUri, "videoUri");
        ph0.k_2.h(videoDataSourceFactory, "videoDataSourceFactory");
        l2.n_2 composerImpl = composer.h(-895001315);
        int changed;
        // Each parameter owns two bits (masks 6, 0x30, 0x180, 0xc00). When the caller left a pair
        // at 0, the composer is asked and sets the changed or same bit. For example, an unchanged
        // videoUri adds 2 and a changed one adds 4.
        if ((i & 6) == 0) {
            changed = (composerImpl.L(videoUri) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composerImpl.z(videoDataSourceFactory) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composerImpl.a(showNativeLoading) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= composerImpl.z(content) ? 2048 : 1024;
        }
        // Masking with 0x493 keeps each parameter's same bit plus bit 0. The result equals 1170 (2
        // + 16 + 128 + 1024) only when all four arguments are unchanged and bit 0 is clear, and
        // only then may the body be skipped.
        if ((changed & 0x493) == 1170 && composerImpl.i()) {
            composerImpl.F();
        } else {
            Context context = (Context) composerImpl.m(AndroidCompositionLocals_androidKt.b_5);
            Object x = composerImpl.x();
            k_2$a_2$a empty = l2.k_2.a_2.a;
            // The coroutine scope is built once from the composer's coroutine context and reused.
            // It is the key for rebuilding the loading effect below.
            if (x == empty) {
                r0_2 disposableEffectScope = l2.u0_2.a;
                eh0.h_2 coroutineContext = composerImpl.n();
                h3_2 compositionScope = new h3_2(coroutineContext);
                composerImpl.r(compositionScope);
                x = compositionScope;
            }
            c0_2 coroutineScope = (c0_2) x;
            composerImpl.M(-2007885443);
            Object x2 = composerImpl.x();
            // The player is created only when this slot is empty, on first composition. A later
            // videoUri or data-source factory does not reach the existing player.
            if (x2 == empty) {
                // Build the player with the video as its only media source
                ExoPlayer.b_2 builder = new ExoPlayer.b_2(context);
                // f() checks that the builder's flag is still false before it is set, so this
                // builder yields one player.
                pi0.b_2.f(!builder.v);
                builder.v = true;
                int sdkLevel = z7.c0_2.a_6;
                androidx.media3.exoplayer.e_2 exoPlayer = new androidx.media3.exoplayer.e_2(builder);
                // Media sources come from the supplied data-source factory paired with a new
                // t8.j_2.
                m8.m mediaSourceFactory = new m8.m(videoDataSourceFactory, new t8.j_2());
                Uri uri = Uri.parse(videoUri);
                w7.q_2.a_2.a_3 clippingBuilder = new w7.q_2.a_2.a_3();
                jv.l0_2 emptyMap = jv.l0_2.g;
                v_2.b_2 listFactory = v_2.b;
                jv.k0_2 emptyList = jv.k0_2.e;
                List streamKeys = Collections.EMPTY_LIST;
                jv.k0_2 subtitles = jv.k0_2.e;
                w7.q_2.d_2.a_2 liveConfigurationBuilder = new w7.q_2.d_2.a_2();
                w7.q_2.f_2 requestMetadata = w7.q_2.f_2.a;
                w7.q_2.e_2 localConfiguration;
                // The media item gets a local configuration only when the parsed Uri is non-null.
                // Its id is the empty string.
                if (uri != null) {
                    localConfiguration = new w7.q_2.e_2(uri, null, null, streamKeys, subtitles, -9223372036854775807L);
                } else {
                    localConfiguration = null;
                }
                m8.u_2 mediaSource = mediaSourceFactory.b(new w7.q_2("", new w7.q_2.b_2(clippingBuilder),
                        localConfiguration, new w7.q_2.d_2(liveConfigurationBuilder), w7.s_2.B, requestMetadata));
                exoPlayer.w0();
                List mediaSources = Collections.singletonList(mediaSource);
                exoPlayer.w0();
                exoPlayer.w0();
                exoPlayer.j0(exoPlayer.g0);
                exoPlayer.s();
                exoPlayer.H++;
                // Existing holders are removed from the end backwards. The shuffle order L is then
                // cut by the removed count before the new sources are added.
                ArrayList holders = exoPlayer.o;
                if (!holders.isEmpty()) {
                    int size = holders.size();
                    for (int index = size - 1; index >= 0; index--) {
                        holders.remove(index);
                    }
                    exoPlayer.L = exoPlayer.L.b(size);
                }
                ArrayList mediaSourceHolders = new ArrayList<>();
                // Each source gets a holder tied to exoPlayer.p, and the holders list gets a
                // matching entry at the same index. With the single source here, the loop runs
                // once at index 0.
                for (int index = 0; index < mediaSources.size(); index++) {
                    androidx.media3.exoplayer.k_2.c holder = new androidx.media3.exoplayer.k_2.c(
                            (m8.u_2) mediaSources.get(index), exoPlayer.p);
                    mediaSourceHolders.add(holder);
                    holders.add(index, new androidx.media3.exoplayer.e_2.d_2(holder.b, holder.a));
                }
                exoPlayer.L = exoPlayer.L.h(mediaSourceHolders.size());
                p1_2 timeline = new p1_2(holders, exoPlayer.L);
                boolean timelineEmpty = timeline.p();
                int windowCount = timeline.e;
                if (!timelineEmpty && -1 >= windowCount) {
                    throw new w7.o_2();
                }
                // timeline.a(G) picks the start window; -1 means there is none.
                int startWindowIndex = timeline.a(exoPlayer.G);
                m1_2 playbackInfo = exoPlayer.l0(exoPlayer.g0, timeline,
                        exoPlayer.m0(timeline, startWindowIndex, -9223372036854775807L));
                int playbackState = playbackInfo.e;
                // The state is recomputed only when there is a start window and the current state
                // is not 1. It becomes 2 when the timeline has windows and the index is below the
                // count, else 4. For example, one window at index 0 with state 3 gives 2.
                if (startWindowIndex != -1 && playbackState != 1) {
                    if (!timeline.p() && startWindowIndex < windowCount) {
                        playbackState = 2;
                    } else {
                        playbackState = 4;
                    }
                }
                m1_2 newPlaybackInfo = playbackInfo.g(playbackState);
                long startPositionMs = z7.c0_2.G(-9223372036854775807L);
                q0_2 shuffleOrder = exoPlayer.L;
                // Message 17 carries the holders, shuffle order, start index and start position to
                // the handler at k.i. This happens before u0_2 publishes the new playback info.
                exoPlayer.k.i.d(17, new androidx.media3.exoplayer.g_2.a_2(mediaSourceHolders, shuffleOrder,
                        startWindowIndex, startPositionMs)).b();
                // The third argument is true only when the period identity changed and the
                // previous timeline was nonempty.
                exoPlayer.u0(newPlaybackInfo, 0,
                        !exoPlayer.g0.b.a.equals(newPlaybackInfo.b.a) && !exoPlayer.g0.a.p(), 4,
                        exoPlayer.i0(newPlaybackInfo), -1, false);
                x2 = exoPlayer;
                // N(1), a() and M() are applied before the player is stored, so they run once per
                // player.
                exoPlayer.N(1);
                exoPlayer.a();
                exoPlayer.M();
                composerImpl.r(x2);
            }
            ExoPlayer player = (ExoPlayer) x2;
            composerImpl.V(false);
            ph0.k_2.e(player);
            composerImpl.M(-2007871618);
            Object x3 = composerImpl.x();
            // isPlaying starts true, while the buffering, error and ready flags start false. Each
            // is remembered once and shared with the effects below.
            if (x3 == empty) {
                x3 = et.r1_2.h(Boolean.TRUE);
                composerImpl.r(x3);
            }
            s1_2 isPlaying$delegate = (s1_2) x3;
            Object x4 = androidx.camera.extensions.internal.sessionprocessor.b_2.a(composerImpl, false, -2007869761);
            if (x4 == empty) {
                x4 = et.r1_2.h(Boolean.FALSE);
                composerImpl.r(x4);
            }
            s1_2 isBuffering = (s1_2) x4;
            Object x5 = androidx.camera.extensions.internal.sessionprocessor.b_2.a(composerImpl, false, -2007867873);
            if (x5 == empty) {
                x5 = et.r1_2.h(Boolean.FALSE);
                composerImpl.r(x5);
            }
            s1_2 hasError = (s1_2) x5;
            composerImpl.V(false);
            composerImpl.M(-2007864965);
            boolean playerChanged = composerImpl.z(player);
            Object x6 = composerImpl.x();
            if (playerChanged || x6 == empty) {
                // The player effect is rebuilt when the player instance changes. It is passed to
                // u0_2.e with the player as key and receives the playing, buffering and error
                // flags.
                x6 = new VideoPlayerLoadingEffect(player, isPlaying$delegate, isBuffering, hasError, null);
                composerImpl.r(x6);
            }
            oh0.p_2 playerEffect = (oh0.p_2) x6;
            composerImpl.V(false);
            l2.u0_2.e(player, composerImpl, playerEffect);
            composerImpl.M(-2007838177);
            Object x7 = composerImpl.x();
            if (x7 == empty) {
                x7 = et.r1_2.h(Boolean.FALSE);
                composerImpl.r(x7);
            }
            s1_2 isReady = (s1_2) x7;
            composerImpl.V(false);
            // The effect key is the current playing value, so the loading effect is re-keyed
            // whenever isPlaying flips. Its lambda is rebuilt only when the coroutine scope
            // changes, and it receives the ready flag as well.
            Boolean isPlaying = readIsPlaying(isPlaying$delegate);
            composerImpl.M(-2007835151);
            boolean scopeChanged = composerImpl.z(coroutineScope);
            Object x8 = composerImpl.x();
            if (scopeChanged || x8 == empty) {
                x8 = new VideoLoadingEffect(coroutineScope, isPlaying$delegate, hasError, isBuffering, isReady, null);
                composerImpl.r(x8);
            }
            oh0.p_2 loadingEffect = (oh0.p_2) x8;
            composerImpl.V(false);
            l2.u0_2.e(isPlaying, composerImpl, loadingEffect);
            ah0.i0_2 unit = ah0.i0_2.a;
            composerImpl.M(-2007808030);
            boolean playerChangedForDispose = composerImpl.z(player);
            Object x9 = composerImpl.x();
            if (playerChangedForDispose || x9 == empty) {
                // This effect is keyed on the constant unit, so no key change ever re-runs it. The
                // lambda is still rebuilt when the player instance changes.
                x9 = new LauncherWelcomeEffect(0, player);
                composerImpl.r(x9);
            }
            oh0.l_2 disposeEffect = (oh0.l_2) x9;
            composerImpl.V(false);
            l2.u0_2.b(unit, disposeEffect, composerImpl);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 boxModifier = k0_2.c(androidx.compose.foundation.layout.f_2.c(modifierCompanion, 1.0F));
            w3.i0_2 boxMeasurePolicy = q1.h_2.d(y2.c.a_2.a, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(boxModifier, composerImpl);
            y3.g_2.o0.getClass();
            d0_2$a nodeConstructor = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeConstructor);
            } else {
                composerImpl.p();
            }
            l4_2.a(boxMeasurePolicy, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composerImpl, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, composerImpl, y3.g_2.a_2.d_4);
            boolean showLoading;
            // All three must hold: playing, not yet ready, and showNativeLoading. For example,
            // playing and ready gives false whatever the flag says.
            if ((Boolean) isPlaying$delegate.getValue() && !(Boolean) isReady.getValue() && showNativeLoading) {
                showLoading = true;
            } else {
                showLoading = false;
            }
            composerImpl.M(658148277);
            // While loading is shown, neither the video area nor content is composed; the overlay
            // is the only child.
            if (!showLoading) {
                // The player view is embedded only while not ready and buffering. In every other
                // non-loading case, the placeholder image fills the box.
                if (!(Boolean) isReady.getValue() && readIsBuffering(isBuffering)) {
                    composerImpl.M(-1071871890);
                    composerImpl.M(658161952);
                    boolean playerChangedForView = composerImpl.z(player);
                    Object x10 = composerImpl.x();
                    if (playerChangedForView || x10 == empty) {
                        // PlayerViewFactory is rebuilt only when the player instance changes, so
                        // the view is tied to the current player.
                        x10 = new PlayerViewFactory(player);
                        composerImpl.r(x10);
                    }
                    oh0.l_2 viewFactory = (oh0.l_2) x10;
                    composerImpl.V(false);
                    androidx.compose.ui.viewinterop.a_2.a(viewFactory,
                            androidx.compose.foundation.layout.f_2.c(modifierCompanion, 1.0F), null, composerImpl, 48, 4);
                    composerImpl.V(false);
                } else {
                    composerImpl.M(-1072175938);
                    androidx.compose.ui.e_2 placeholderModifier = androidx.compose.foundation.layout.f_2.c(modifierCompanion,
                            1.0F);
                    d1_2.a(e4.c.a(R.drawable.ic_intro_placeholder, composerImpl, 0), null, placeholderModifier, null,
                            w3.h_2.a_2.a, 0.0F, null, composerImpl, 25008, 104);
                    composerImpl.V(false);
                }
                // changed >> 9 moves content's bits (1024 and 2048) down to 2 and 4, and & 0xe
                // keeps them. For example, 2048 becomes 4.
                content.y(composerImpl, changed >> 9 & 0xe);
            }
            composerImpl.V(false);
            // showLoading drives the overlay's visibility. The overlay has an enter transition
            // combined from two parts and a separate exit transition, and is drawn over the box
            // contents.
            d0_2.c(showLoading, null, androidx.compose.animation.d_2.c(null, 3).b(androidx.compose.animation.d_2.b()),
                    androidx.compose.animation.d_2.d(null, 3), null, VideoScreenComposables.loadingOverlay, composerImpl,
                    200064, 18);
            composerImpl.V(true);
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart object keeps all four arguments and the original i, not changed.
            scope.d = new VideoPlayerLambda(videoUri, videoDataSourceFactory, showNativeLoading, content, i);
        }
    }

    /**
     * Unboxes the state's value. The only state passed in starts as Boolean.TRUE.
     */
    public static final boolean readIsPlaying(s1_2<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Unboxes the buffering flag, which starts as Boolean.FALSE where it is created.
     */
    public static final boolean readIsBuffering(s1_2<Boolean> state) {
        return state.getValue().booleanValue();
    }
}
