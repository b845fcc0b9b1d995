/*
 * Two-argument composable callback that draws VideoScreenKt.AnimatedLogo with the captured
 * modifier and the flags from ch0.c.c(1), unlike AnimatedVisibilityContent, which passes no
 * modifier.
 */
package app.ui.screens;

import ah0.Unit;

import androidx.compose.ui.Modifier;

import l2.Composer;

import oh0.Function2;

public final class ModifierContent implements Function2 {
    public final Modifier modifier;

    public ModifierContent(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        VideoScreenKt.AnimatedLogo(this.modifier, composer, ch0.c.c(1));
        return Unit.a;
    }
}
