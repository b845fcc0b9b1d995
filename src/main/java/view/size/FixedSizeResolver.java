/*
 * Answers every resolve call with the Size it was built with and ignores the continuation.
 * Equality and hashing follow that Size.
 */
package view.size;

import kotlin.jvm.internal.Intrinsics;

import vc.l_2;

public final class FixedSizeResolver implements SizeResolver {

    public final Size size;

    public FixedSizeResolver(Size size) {
        this.size = size;
    }

    @Override
    public final Object resolve(l_2 continuation) {
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof FixedSizeResolver && Intrinsics.areEqual(size, ((FixedSizeResolver) obj).size);
    }

    @Override
    public final int hashCode() {
        return size.hashCode();
    }
}
