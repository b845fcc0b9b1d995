/*
 * On each invoke, reads the state's current number and returns it as the first float of a y2.e_2,
 * with zero as the second.
 */
package app.ui.compose;

import l2.g4_2;

public final class AnimatedOffsetProvider implements oh0.a_2 {
    public final g4_2 state;

    public AnimatedOffsetProvider(g4_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return new y2.e_2(((Number) this.state.getValue()).floatValue(), 0.0f);
    }
}
