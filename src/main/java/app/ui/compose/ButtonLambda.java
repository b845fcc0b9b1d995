/*
 * Captures every argument of PillSurfaceKt.PillSurface and, when invoked with a composer, calls it
 * again with the same modifier, enabled flag, shape, elevation, callback and content.
 */
package app.ui.compose;

public final class ButtonLambda implements oh0.p_2 {
    public final androidx.compose.ui.e_2 $modifier;
    public final boolean $enabled;
    public final j2.w0_2 $shape;
    public final float $elevation;
    public final oh0.a_2 $onClick;
    public final t2.e_2 $content;
    public final int $$changed;

    public ButtonLambda(androidx.compose.ui.e_2 e_2Var, boolean z2, j2.w0_2 w0_2Var, float f, oh0.a_2 function0, t2.e_2 e_2Var2, int i) {
        this.$modifier = e_2Var;
        this.$enabled = z2;
        this.$shape = w0_2Var;
        this.$elevation = f;
        this.$onClick = function0;
        this.$content = e_2Var2;
        this.$$changed = i;
    }

    @Override
    public final Object y(Object o, Object o1) {
        l2.k_2 composer = (l2.k_2) o;
        ((Integer) o1).getClass();
        // Bit 1 is ORed into the stored flags before ch0.c.c, so the value handed over is the
        // original flags with bit 1 set; e.g. stored 6 gives 7, stored 7 stays 7.
        int updatedFlags = ch0.c.c(this.$$changed | 1);
        PillSurfaceKt.PillSurface(this.$modifier, this.$enabled, this.$shape, this.$elevation, this.$onClick, this.$content, composer, updatedFlags);
        return ah0.i0_2.a;
    }
}
