/*
 * Immutable pair of width and height Dimensions with value equality. UNDEFINED has both sides
 * Undefined.
 */
package view.size;

import kotlin.jvm.internal.Intrinsics;

public final class Size {

    public static final Size UNDEFINED;

    public final Dimension width;
    public final Dimension height;

    static {
        Dimension.Undefined undefined = Dimension.Undefined.INSTANCE;
        UNDEFINED = new Size(undefined, undefined);
    }

    public Size(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Size)) return false;
        Size size = (Size) obj;
        
        if (!Intrinsics.areEqual(width, size.width)) return false;
        if (!Intrinsics.areEqual(height, size.height)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is width * 31 + height, so Px(2) by Px(3) hashes to 62 + 3 = 65.
        return height.hashCode() + width.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // Px(100) by Undefined prints as Size(width=100, height=Dimension.Undefined).
        return "Size(width=" + width + ", height=" + height + ")";
    }
}
