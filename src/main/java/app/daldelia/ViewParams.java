/*
 * Value pair of a view size and a float ratio, with equality, hashing and a text form over both
 * fields.
 */
package app.daldelia;

import com.google.crypto.tink.shaded.protobuf.t0_2;
import ph0.Intrinsics;

public final class ViewParams {
    public final ViewSize size;
    public final float ratio;

    public ViewParams(ViewSize size, float ratio) {
        this.size = size;
        this.ratio = ratio;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ViewParams other)) {
            return false;
        }
        if (!Intrinsics.areEqual(size, other.size)) {
            return false;
        }
        // Float.equals compares bit patterns, so NaN ratios are equal and 0.0 differs from -0.0.
        return Float.valueOf(ratio).equals(other.ratio);
    }

    @Override
    public final int hashCode() {
        // Computed as size hash * 31 + ratio hash. The size is dereferenced, so it must be
        // non-null here, even though equals accepts a null size.
        return Float.hashCode(ratio) + size.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return t0_2.b(new StringBuilder("ViewParams(size=").append(this.size).append(", ratio="), this.ratio, ')');
    }
}
