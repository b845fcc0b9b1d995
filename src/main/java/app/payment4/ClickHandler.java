/*
 * Adapts a Function0 to the j_2 interface: its method a throws on a null state, otherwise runs the
 * stored action and ignores the state's contents.
 */
package app.payment4;

import j4.i_2;
import j4.j_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements j_2 {
    public final Function0 $onClick;

    public ClickHandler(Function0 onClick) {
        this.$onClick = onClick;
    }

    @Override
    public final void a(i_2 state) {
        Intrinsics.checkNotNullParameter(state, "it");
        this.$onClick.invoke();
    }
}
