/*
 * Holds a frame's size and position as ah0.q_2 pairs of floats, and compares, hashes and prints by
 * both.
 */
package peltedor.ui;

public final class SafeFrame {
    public final ah0.q_2<Float, Float> position;
    public final ah0.q_2<Float, Float> size;

    /**
     * The argument order is size then position; the getters read size as (width, height) and
     * position as (x, y).
     */
    public SafeFrame(ah0.q_2<Float, Float> size, ah0.q_2<Float, Float> position) {
        this.size = size;
        this.position = position;
    }

    /**
     * Each getter unboxes through Number, so a null pair element throws NullPointerException here.
     */
    public final float getHeight() {
        return ((Number) this.size.b).floatValue();
    }

    public final float getWidth() {
        return ((Number) this.size.a).floatValue();
    }

    public final float getX() {
        return ((Number) this.position.a).floatValue();
    }

    public final float getY() {
        return ((Number) this.position.b).floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafeFrame)) {
            return false;
        }
        SafeFrame safeFrame = (SafeFrame) obj;
        if (!ph0.k_2.c(this.size, safeFrame.size)) {
            return false;
        }
        return ph0.k_2.c(this.position, safeFrame.position);
    }

    @Override
    public final int hashCode() {
        // Example: a position hash of 5 and a size hash of 2 give 5 + 2 * 31 = 67; it uses the
        // same two fields as equals, so equal frames hash alike.
        return this.position.hashCode() + (this.size.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SafeFrame(size=" + this.size + ", position=" + this.position + ")";
    }
}
