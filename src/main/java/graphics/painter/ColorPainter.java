package graphics.painter;

import graphics.ColorFilterSpec;
import graphics.ColorValues;

import drawing.DrawingScope;

/**
 * A {@link Painter} that fills its area with a solid color.
 *
 * color is the packed color to draw.
 */
public final class ColorPainter extends Painter {
    public final long color;
    /**
     * Fixed packed value; every instance reports the same intrinsic size.
     */
    public final long intrinsicSize = 9205357640488583168L; // Packed value.
    public float alpha3;
    public ColorFilterSpec colorFilter3;

    public ColorPainter(long color) {
        this.color = color;
        this.alpha3 = 1.0f;
    }

    @Override
    public final long getIntrinsicSize() {
        return intrinsicSize;
    }

    /**
     * Returning true tells Painter.draw that alpha is applied in onDraw, so no separate layer is
     * needed.
     */
    @Override
    public final boolean setAlpha(float alpha) {
        alpha3 = alpha;
        return true;
    }

    @Override
    public final boolean setColorFilter(ColorFilterSpec colorFilter) {
        colorFilter3 = colorFilter;
        return true;
    }

    @Override
    public final void onDraw(DrawingScope draw) {
        DrawingScope.drawRectWithDefaults(draw, color, 0L, 0L, alpha3, colorFilter3, 86);
    }

    /**
     * Only the color is compared; alpha and color filter do not affect equality.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorPainter)) {
            return false;
        }
        ColorPainter that = (ColorPainter) other;
        return ColorValues.isSameColor((this).color, that.color);
    }

    @Override
    public final String toString() {
        return "ColorPainter(color=" + ColorValues.toDisplayString(color) + ')';
    }

    /**
     * Hashes only the color, which matches equals.
     */
    @Override
    public final int hashCode() {
        // Reading the field makes sure ColorValues is initialized; the value itself is not used
        int ignored = ColorValues.marker;
        return Long.hashCode(color);
    }

}
