/*
 * Restart callback that reruns VideoScreenKt.VideoPlayer with the captured url, source, visibility
 * flag and content lambda. Unlike the other restart callbacks here, it keeps the caller's changed
 * flags and ORs in 1 before passing them through ch0.c.c.
 */
package app.ui.screens;

import ah0.Unit;

import l2.Composer;

import oh0.Function2;

import t2.ComposableLambdaImpl;

public final class VideoPlayerLambda implements Function2 {
    public final ComposableLambdaImpl content;
    public final boolean isVisible;
    public final d8.c.b_2 source;
    public final String url;
    public final int changed;

    public VideoPlayerLambda(String str, d8.c.b_2 source, boolean z, ComposableLambdaImpl layoutState, int changed) {
        this.url = str;
        this.source = source;
        this.isVisible = z;
        this.content = layoutState;
        this.changed = changed;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        VideoScreenKt.VideoPlayer(this.url, this.source, this.isVisible, this.content, composer, ch0.c.c(this.changed | 1));
        return Unit.a;
    }
}
