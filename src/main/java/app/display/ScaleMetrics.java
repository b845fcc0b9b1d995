/*
 * Computes sizing figures for scaled content from the screen rectangles and a percent size. Each
 * v_2 field is produced by ah0.m.b from a function object and read with getValue. Several depend
 * on others: the aspect ratios divide width fields by height fields, and size combines maxWidth
 * and maxHeight. Most width and height fields come from ScreenUtils.getRect16x9, while maxHeight
 * comes from getScreenRect. percentSize is read only inside the scaled-width and scaled-height
 * functions.
 */
package app.display;

import ah0.v_2;

import android.graphics.Point;

import app.media2.PercentSize;
import app.media2.Position;
import app.media2.ScaleSizing;

public final class ScaleMetrics {
    public final PercentSize percentSize;
    public final Position scalePosition;
    public final ScaleSizing scaleSizing;
    /**
     * maxWidth shares its source with screenWidth, while maxHeight reads the full screen
     * rectangle, so aspectRatio mixes the two rectangles.
     */
    public final v_2 maxWidth = ah0.m.b(ContainerWidthLambda.INSTANCE);
    public final v_2 maxHeight = ah0.m.b(ContainerHeightLambda.INSTANCE);
    public final v_2 aspectRatio = ah0.m.b(new AspectRatioLambda());
    public final v_2 screenWidth = ah0.m.b(ScreenWidthLambda.INSTANCE);
    public final v_2 screenHeight = ah0.m.b(ScreenHeightLambda.INSTANCE);
    public final v_2 screenAspect = ah0.m.b(new ScreenAspectLambda());
    public final v_2 scaledWidth = ah0.m.b(new ScaledWidthLambda());
    public final v_2 scaledHeight = ah0.m.b(new ScaledHeightLambda());
    public final v_2 scaledAspect = ah0.m.b(new ScaledAspectLambda());
    public final Point origin = new Point(0, 0);
    public final v_2 size = ah0.m.b(new SizeLambda());

    public ScaleMetrics(PercentSize percentSize, ScaleSizing scaleSizing, Position scalePosition) {
        ph0.k_2.h(scaleSizing, "scaleSizing");
        ph0.k_2.h(scalePosition, "scalePosition");
        this.percentSize = percentSize;
        // percentSize is not checked here; it is dereferenced only when scaledWidth or
        // scaledHeight is read.
        this.scaleSizing = scaleSizing;
        this.scalePosition = scalePosition;
    }

    public final float getMaxHeight() {
        return ((Number) this.maxHeight.getValue()).floatValue();
    }

    public final float getMaxWidth() {
        return ((Number) this.maxWidth.getValue()).floatValue();
    }

    public final float getScaledAspectRatio() {
        return ((Number) this.scaledAspect.getValue()).floatValue();
    }

    public final float getScreenHeight() {
        return ((Number) this.screenHeight.getValue()).floatValue();
    }

    public final float getScreenWidth() {
        return ((Number) this.screenWidth.getValue()).floatValue();
    }

    private final class AspectRatioLambda extends ph0.m implements oh0.a_2 {
        AspectRatioLambda() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // A zero maxHeight gives Infinity or NaN rather than an exception, because this is
            // float division.
            return Float.valueOf(getMaxWidth() / getMaxHeight());
        }
    }

    private final class ScreenAspectLambda extends ph0.m implements oh0.a_2 {
        ScreenAspectLambda() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Both values come from the 16:9 rectangle, so a 1920x1080 rectangle gives about
            // 1.778.
            return Float.valueOf(getScreenWidth() / getScreenHeight());
        }
    }

    private final class ScaledWidthLambda extends ph0.m implements oh0.a_2 {
        ScaledWidthLambda() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // A 1920-wide rectangle with widthPercent 50 gives 960.
            return Float.valueOf(((float) ScreenUtils.getRect16x9().width()) * (percentSize.widthPercent / 100.0f));
        }
    }

    private final class ScaledHeightLambda extends ph0.m implements oh0.a_2 {
        ScaledHeightLambda() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Float.valueOf(((float) ScreenUtils.getRect16x9().height()) * (percentSize.heightPercent / 100.0f));
        }
    }

    private final class ScaledAspectLambda extends ph0.m implements oh0.a_2 {
        ScaledAspectLambda() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Continuing that example, heightPercent 25 of a 1080-high rectangle gives 270, so the
            // ratio is 960 / 270, about 3.556.
            return Float.valueOf(((Number) scaledWidth.getValue()).floatValue() / ((Number) scaledHeight.getValue()).floatValue());
        }
    }

    private final class SizeLambda extends ph0.m implements oh0.a_2 {
        SizeLambda() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The float sizes are truncated toward zero, so 1919.9 becomes 1919.
            return new Point((int) getMaxWidth(), (int) getMaxHeight());
        }
    }
}
