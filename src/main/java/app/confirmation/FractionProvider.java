/*
 * Returns the float in e_4 of $sliderState divided by $range, boxed as a new Float on each call.
 * For example, 350 over 700 gives 0.5, and a zero range gives infinity or NaN.
 */
package app.confirmation;

import j2.x5_2;

import oh0.a_2;

public final class FractionProvider implements a_2 {
    public final float $range;
    public final x5_2 $sliderState;

    public FractionProvider(x5_2 sliderState, float range) {
        this.$sliderState = sliderState;
        this.$range = range;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(this.$sliderState.e_4.getValue().floatValue() / this.$range);
    }
}
