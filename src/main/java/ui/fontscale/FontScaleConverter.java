package ui.fontscale;

import java.util.Arrays;

/**
 * Maps font sizes between SP and DP using a table of matching points. It interpolates between the
 * points and works in both directions.
 */
public final class FontScaleConverter implements ScaleConverter {

    /** SP values, in ascending order. */
    public final float[] fromSpValues;
    /** DP values, in ascending order. */
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Only the lengths are checked, but the binary search in interpolate also needs both
        // arrays sorted in ascending order. The arrays are stored without copying, so the caller
        // must not change them afterwards.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public float convertToDp(float sp) {
        return Interpolator.interpolate(sp, fromSpValues, toDpValues);
    }

    @Override
    public float convertToSp(float dp) {
        // The arrays are swapped here, so toDpValues must also ascend for the reverse lookup to
        // work.
        return Interpolator.interpolate(dp, toDpValues, fromSpValues);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (!(o instanceof FontScaleConverter))
            return false;
        FontScaleConverter that = (FontScaleConverter) o;
        // Compares array contents, not identity, so two converters built from equal tables are
        // equal.
        return Arrays.equals(this.fromSpValues, that.fromSpValues)
                && Arrays.equals(this.toDpValues, that.toDpValues);
    }

    @Override
    public int hashCode() {
        // Content-based, so it stays consistent with equals.
        int result = Arrays.hashCode(fromSpValues);
        result = 31 * result + Arrays.hashCode(toDpValues);
        return result;
    }

    @Override
    public String toString() {
        final String fromSpStr = Arrays.toString(fromSpValues);
        final String toDpStr = Arrays.toString(toDpValues);
        return "FontScaleConverter{"
                + "fromSpValues=" + fromSpStr + ", toDpValues=" + toDpStr
                + "}";
    }

    public static final class Interpolator {

        /**
         * Uses a piecewise linear interpolation to estimate return value for an unknown xp and the
         * given arrays of x and y coordinates.<br>
         * Values beyond the last x position are extrapolated from the last point; values before
         * the first x position are interpolated from the origin.
         * <p>
         * Array values must be in order from lowest to highest coordinate values.
         * @param x <b>x position</b> of point from coordinate systems x axis.
         * @param xp a 1-D <b>x position</b> array of coordinate systems from the x axis.
         * @param yp a 1-D <b>y position</b> array of coordinate systems from the y axis.
         * @return position of point on the y axis.
         */
        public static float interpolate(final float x, final float[] xp, final float[] yp) {

            // Look up the magnitude; the sign is applied to the result.
            float absX = Math.abs(x);
            final float signumX = Math.signum(x);

            //Perform binary search over indexes because our input should be in order.
            final int index = Arrays.binarySearch(xp, absX);

            // An exact table hit returns the stored value with the input's sign, without
            // interpolating.
            if (index >= 0) {
                return signumX * yp[index];
            }

            // Insertion point: index of the first element greater than the key.
            final int nextIndex = -(index + 1);
            // Instead of searching manually for which segment of the graph to analyze we
            // use binary search to get the nextIndex of the interpolated point.
            final int lowerIndex = nextIndex - 1;

            //If the point lies beyond the last point on the graph, extrapolate from the last point.
            if (lowerIndex >= xp.length - 1) {

                //Last point on the graph.
                float x_ = xp[xp.length - 1];
                // The signed x is used here, so the sign carries through. For example, with last
                // point (200, 100), x = 300 gives 100 / 200 * 300 = 150.
                float y_ = yp[yp.length - 1];

                // If the x coordinate for the last point is the origin...
                if (x_ == 0.0f) {
                    //Instead of dividing by zero, return 0.
                    return 0.0f;
                }

                // Scale x by the ratio of the last point.
                return ((y_ / x_) * x);
            }

            // Initialize Interpolation Variables:
            float startX;        // x coordinate of starting point
            float endX;          // x coordinate of ending point
            float startY;        // y coordinate of starting point on graph
            float endY;          // y coordinate of ending point on graph

            // The point lies before the first element: interpolate from the origin to the first point.
            if (lowerIndex == -1) {

                // For example, with first point (8, 10), absX = 4 gives ratio 0.5 and result 5.
                startX = 0.0f;
                endX = xp[0];
                startY = 0.0f;
                endY = yp[0];

            } else {

                // Otherwise we assign the start position to be the element of this array index
                startX = xp[lowerIndex];
                endX = xp[nextIndex]; // The end position is the element of the index after the lowerIndex.
                startY = yp[lowerIndex]; // And we assign the respected start y value for comparison
                endY = yp[nextIndex]; // from interpolated y coordinate (yp) array.
            }

            float ratio;

            // Fraction of the way from the start point to the end point
            if ( startX == endX ){

                // Avoid dividing by zero.
                ratio = 0.0f;

            } else {

                // For example, between (10, 20) and (20, 40), absX = 15 gives ratio 0.5 and result
                // 30.
                ratio = (absX - startX) / (endX - startX);
            }

            // Clamp to [0, 1]
            ratio = Math.max(0.0f, Math.min(1.0f, ratio));

            // Return interpolated value to calling convertToSp or convertToDp.
            return ((startY + (ratio * (endY - startY))) * signumX);
        }
    }
}
