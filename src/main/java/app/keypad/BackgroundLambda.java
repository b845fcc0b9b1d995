/*
 * Keeps the arguments of one drawBackground call and replays them when y is invoked. It passes
 * changed with bit 0 set through ch0.c.c, along with the original defaults.
 */
package app.keypad;

import ah0.i0_2;

import androidx.compose.ui.Modifier;

import oh0.p_2;

public final class BackgroundLambda implements p_2 {
    public final Modifier modifier;
    public final float thickness;
    public final long color;
    public final int changed;
    public final int defaults;

    public BackgroundLambda(Modifier modifier, float thickness, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object y(Object composerObject, Object changedObject) {
        // Only the composer is taken from the call; the second argument is never read.
        l2.k_2 composer = (l2.k_2) composerObject;
        int updatedFlags = ch0.c.c(changed | 1);
        BackgroundKt.drawBackground(modifier, thickness, color, composer, updatedFlags, defaults);
        return i0_2.a;
    }
}
