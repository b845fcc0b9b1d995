/*
 * An Interpolator driven by a table of evenly spaced keyframe values. Input is clamped to 0..1,
 * the segment holding it is found, and the two neighbouring values and the position inside that
 * segment are passed to n.b_2.a. The array needs at least two entries, or step and the segment
 * index become invalid.
 */
package ui.anim;

import android.view.animation.Interpolator;

public abstract class KeyframeInterpolator implements Interpolator {
    public final float[] keyframes;
    public final float step;

    public KeyframeInterpolator(float[] keyframes) {
        this.keyframes = keyframes;
        // With 5 keyframes, step is 0.25 and the values sit at inputs 0, 0.25, 0.5, 0.75 and 1.
        this.step = 1.0f / (keyframes.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        // Keyframes are evenly spaced; interpolate within the segment that contains the input.
        float[] keyframes = this.keyframes;
        // The min keeps index + 1 inside the array if rounding makes the product reach the last
        // index. Example: 5 keyframes and input 0.6 give index 2.
        int index = Math.min((int) ((keyframes.length - 1) * input), keyframes.length - 2);
        float step = this.step;
        float start = keyframes[index];
        // With input 0.6 and step 0.25 the in-segment fraction is (0.6 - 0.5) / 0.25 = 0.4.
        return n.b_2.a(keyframes[index + 1], start, (input - (index * step)) / step, start);
    }
}
