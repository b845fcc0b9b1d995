/*
 * Width and height pair with value equality, plus UNSET, a shared instance with both sides at -1.
 */
package app.daldelia;

import com.google.crypto.tink.shaded.protobuf.t0_2;

public final class ViewSize {
    public static final ViewSize UNSET;
    public final float width;
    public final float height;

    public ViewSize(float widthFloat, float heightFloat) {
        this.width = widthFloat;
        this.height = heightFloat;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ViewSize other)) {
            return false;
        }
        // Float.equals is used, so NaN matches NaN and 0.0 does not match -0.0, unlike ==.
        if (!Float.valueOf(width).equals(other.width)) {
            return false;
        }
        return Float.valueOf(height).equals(other.height);
    }

    @Override
    public final int hashCode() {
        // Computed as width hash * 31 + height hash. Equal sizes hash alike, since Float.hashCode
        // agrees with Float.equals.
        return Float.hashCode(height) + Float.hashCode(width) * 31;
    }

    @Override
    public final String toString() {
        // The text form is labelled Size, not ViewSize.
        return t0_2.b(new StringBuilder("Size(width=").append(this.width).append(", height="), this.height, ')');
    }

    static {
        UNSET = new ViewSize(-1.0f, -1.0f);
    }
}
