/*
 * Captures the full argument list of EmptyStateKt.EmptyState, namely modifier, error message,
 * click callback, enabled flag, interaction source, colors, padding, border, text style and
 * content, and replays that call when invoked with a composer.
 */
package app.ui.compose;

import app.message.ErrorMessage;

public final class FormContentLambda implements oh0.p_2 {
    public final androidx.compose.ui.e_2 $this_Surface;
    public final ErrorMessage $shape;
    public final oh0.a_2 $onClick;
    public final boolean $enabled;
    public final o1.i_2 $interactionSource;
    public final j2.z0_2 $colors;
    public final f3.v1_2 $padding;
    public final l1.b0_2 $border;
    public final q1.s1_2 $textStyle;
    public final t2.e_2 $content;

    public FormContentLambda(androidx.compose.ui.e_2 e_2Var, ErrorMessage errorMessage, oh0.a_2 function0, boolean z2, o1.i_2 i_2Var, j2.z0_2 z0_2Var,
            f3.v1_2 v1_2Var, l1.b0_2 b0_2Var, q1.s1_2 s1_2Var, t2.e_2 e_2Var2, int changed) {
        this.$this_Surface = e_2Var;
        this.$shape = errorMessage;
        this.$onClick = function0;
        this.$enabled = z2;
        this.$interactionSource = i_2Var;
        this.$colors = z0_2Var;
        this.$padding = v1_2Var;
        this.$border = b0_2Var;
        this.$textStyle = s1_2Var;
        this.$content = e_2Var2;
    }

    @Override
    public final Object y(Object o, Object o2) {
        l2.k_2 composer = (l2.k_2) o;
        ((Integer) o2).getClass();
        // Flags always derive from the constant 805306369 passed to ch0.c.c; the changed value
        // given to the constructor is not stored, so every replay uses the same flags.
        int updatedFlags = ch0.c.c(805306369);
        EmptyStateKt.EmptyState(this.$this_Surface, this.$shape, this.$onClick, this.$enabled, this.$interactionSource, this.$colors, this.$padding,
                this.$border, this.$textStyle, this.$content, composer, updatedFlags);
        return ah0.i0_2.a;
    }
}
