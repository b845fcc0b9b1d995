/*
 * Captures the arguments of a ScreenWrapperKt.ScreenWrapper call together with two changed-flag
 * ints, and on each call of y repeats that ScreenWrapper call with the composer taken from p02.
 */
package app.ui.compose;

public final class ScreenWrapperLambda implements oh0.p_2 {
    public final oh0.a_2 onRetry;
    public final androidx.compose.ui.e_2 modifier;
    public final boolean enabled;
    public final f3.v1_2 shape;
    public final l1.b0_2 border;
    public final j2.w0_2 colors;
    public final q1.s1_2 padding;
    public final t2.e_2 content;
    public final int changedFlags;
    public final int changedFlags2;

    public ScreenWrapperLambda(oh0.a_2 onRetry, androidx.compose.ui.e_2 modifier, boolean enabled, f3.v1_2 shape,
            l1.b0_2 border, j2.w0_2 colors, q1.s1_2 padding, t2.e_2 content, int changedFlags, int changedFlags2) {
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.padding = padding;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object y(Object p02, Object p12) {
        l2.k_2 composer = (l2.k_2) p02;
        ((Integer) p12).getClass();
        // Only changedFlags gets bit 0 set and passes through ch0.c.c; for example, 6 becomes 7.
        // changedFlags2 goes to ScreenWrapper as it is, and the Integer in p12 is only cast.
        int i = ch0.c.c(this.changedFlags | 1);
        ScreenWrapperKt.ScreenWrapper(this.onRetry, this.modifier, this.enabled, this.shape, this.border, this.colors,
                this.padding, this.content, composer, i, this.changedFlags2);
        return ah0.i0_2.a;
    }
}
