/*
 * Adapts a stored no-argument callback to j4.j_2: method a hands its argument to Intrinsics.h,
 * then runs the callback.
 */
package app.profile;

import oh0.Function0;

import ph0.Intrinsics;

public final class ClickListenerAdapter implements j4.j_2 {
    public final Function0 onClick;

    public ClickListenerAdapter(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final void a(j4.i_2 it) {
        Intrinsics.h(it, "it");
        onClick.invoke();
    }
}
