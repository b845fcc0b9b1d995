/*
 * Holds one set of layout values for a motion path: bounds, alpha, visibility, rotation, easing
 * and custom attributes, filled by initFromConstraint and setBounds. Instances sort by position
 * through compareTo. setupRelative rewrites the bounds as a radius in x and an angle in y around
 * another path's center and keeps the PritaNoViewModel. getCenter then turns that polar form back
 * into a point through that object's center at the given progress, so setupRelative must run first
 * for a relative path.
 */
package app.motion;

import java.util.LinkedHashMap;

public final class MotionPaths implements Comparable {
    public static final String[] attributeNames = {"position", "x", "y", "width", "height", "pathRotate"};
    public float alpha;
    public float height;
    public g5.c easing;
    public LinkedHashMap<String, androidx.constraintlayout.widget.a_2> customAttributes;
    public int mode;
    public double[] deltas;
    public double[] values;
    /**
     * Set only by setupRelative; while it is non-null, getCenter reads x as a radius and y as an
     * angle in radians.
     */
    public PritaNoViewModel spline;
    public float time;
    public int type;
    public float x;
    public float y;
    public float position;
    public float pathRotate;
    public float width;

    public int relativeTo;

    public int visibility;

    /**
     * alpha and pathRotate start as NaN, and setupRelative computes its own angle only while
     * pathRotate is still NaN; the 18-slot deltas and values arrays exist only with this
     * constructor.
     */
    public MotionPaths() {
        visibility = 0;
        alpha = Float.NaN;
        type = -1;
        relativeTo = -1;
        pathRotate = Float.NaN;
        spline = null;
        customAttributes = new LinkedHashMap<>();
        mode = 0;
        deltas = new double[18];
        values = new double[18];
    }

    // Leaves every field at its default value.
    public MotionPaths(int i) {
    }

    /**
     * Two NaNs count as equal and exactly one NaN as different; otherwise values more than 1e-6
     * apart differ, so 1.0 and 1.0000005 are equal.
     */
    public static boolean isDifferent(float f, float f2) {
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            return Float.isNaN(f) != Float.isNaN(f2);
        }
        return Math.abs(f - f2) > 1.0E-6f;
    }

    public static void calcCenter(float pathX, float pathY, float[] center, int[] toUse, double[] data, double[] slope) {
        float x = 0.0f;
        float height = 0.0f;
        float width = 0.0f;
        float y = 0.0f;

        // toUse, data and slope are read in step by index, so data and slope need at least
        // toUse.length entries; codes 1 to 4 select x, y, width and height, and other codes are
        // ignored.
        for (int index = 0; index < toUse.length; ++index) {
            float value = (float) data[index];
            double slopeValue = slope[index];
            switch (toUse[index]) {
                case 3: {
                    width = value;
                    break;
                }

                case 1: {
                    x = value;
                    break;
                }

                case 2: {
                    y = value;
                    break;
                }

                case 4: {
                    height = value;
                }
            }
        }

        float left = x - 0.0f * width / 2.0f;
        float top = y - 0.0f * height / 2.0f;
        // Each axis lands at left + width * pathX: with x = 10, width = 20 and pathX = 0.5,
        // center[0] = 30 * 0.5 + 0.5 * 10 = 20.
        center[0] = (width * 1.0f + left) * pathX + (1.0f - pathX) * left + 0.0f;
        center[1] = (height * 1.0f + top) * pathY + (1.0f - pathY) * top + 0.0f;
    }

    public void initFromConstraint(androidx.constraintlayout.widget.c.a_2 constraint) {
        this.easing = g5.c.c(constraint.d.d);
        androidx.constraintlayout.widget.c.c_2 motion = constraint.d;
        this.type = motion.e;
        this.relativeTo = motion.b;
        this.alpha = motion.h;
        this.visibility = motion.f;
        this.pathRotate = constraint.e.C;
        // Null entries are skipped and attributes whose enum ordinal is 4, 5 or 7 are not copied;
        // a repeated key replaces the earlier entry.
        for (String key : constraint.g.keySet()) {
            androidx.constraintlayout.widget.a_2 attribute = constraint.g.get(key);
            if (attribute == null) {
                continue;
            }
            int ordinal = attribute.c.ordinal();
            if (ordinal != 4 && ordinal != 5 && ordinal != 7) {
                this.customAttributes.put(key, attribute);
            }
        }
    }

    public void getCenter(double progress, int[] toUse, double[] data, float[] point, int offset) {
        float x = this.x;
        float y = this.y;
        float width = this.width;
        float height = this.height;

        // data overrides the stored bounds only for codes present in toUse, so an empty toUse
        // gives the center of the stored bounds.
        for (int index = 0; index < toUse.length; ++index) {
            float value = (float) data[index];
            switch (toUse[index]) {
                case 1: {
                    x = value;
                    break;
                }

                case 2: {
                    y = value;
                    break;
                }

                case 3: {
                    width = value;
                    break;
                }

                case 4: {
                    height = value;
                }
            }
        }

        PritaNoViewModel relative = this.spline;
        // Example: radius 10, angle 0, origin (50, 50) and size 20 by 20 give top-left (40, 30)
        // and center (50, 40), so angle 0 points up the screen.
        if (relative != null) {
            float[] pos = new float[2];
            relative.getCenter(progress, pos, new float[2]);
            float originX = pos[0];
            float originY = pos[1];
            double radius = x;
            float angle = y;
            x = (float) (Math.sin(angle) * radius + originX - ((float) width) / 2.0f);
            y = (float) (originY - Math.cos(angle) * radius - ((float) height) / 2.0f);
        }
        float halfWidth = width / 2.0f;
        float halfHeight = height / 2.0f;
        point[offset] = x + halfWidth + 0.0f;
        point[offset + 1] = y + halfHeight + 0.0f;
    }

    @Override  // java.lang.Comparable
    public final int compareTo(Object other) {
        // other must be a MotionPaths or the cast throws; Float.compare sorts NaN positions after
        // all others.
        return Float.compare(this.position, ((MotionPaths) other).position);
    }

    public void setBounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    // Stores the position as distance and angle from the other path's center.
    public void setupRelative(PritaNoViewModel relative, MotionPaths relativePaths) {
        float left = this.x;
        float halfWidth = this.width / 2.0f;
        double dx = left + halfWidth - relativePaths.x - relativePaths.width / 2.0f;
        float top = this.y;
        float halfHeight = this.height / 2.0f;
        double dy = top + halfHeight - relativePaths.y - relativePaths.height / 2.0f;
        this.spline = relative;
        this.x = (float) Math.hypot(dy, dx);
        if (Float.isNaN(this.pathRotate)) {
            // Adding pi/2 matches getCenter's convention: a center 10 units straight above gives
            // dx = 0, dy = -10, angle 0 and radius 10.
            this.y = (float) (Math.atan2(dy, dx) + 1.5707963267948966);
        }
        else {
            this.y = (float) Math.toRadians(this.pathRotate);
        }
    }
}
