/*
 * A single shared three-argument function that draws VideoScreenKt.AnimatedLogo with no modifier
 * and flags 0; LauncherWelcomeContent wraps INSTANCE as composable content.
 */
package app.ui.screens;

import ah0.Unit;

import i1.e0_2;

import l2.Composer;

import oh0.Function3;

import ph0.Intrinsics;

public final class AnimatedVisibilityContent implements Function3 {
    public static final AnimatedVisibilityContent INSTANCE = new AnimatedVisibilityContent();

    @Override
    public final Object t(Object obj, Object obj2, Object obj3) {
        e0_2 scope = (e0_2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.h(scope, "$this$AnimatedVisibility");
        VideoScreenKt.AnimatedLogo(null, composer, 0);
        return Unit.a;
    }
}
