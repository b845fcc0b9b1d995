/*
 * Singleton comparator for descending natural order that swaps the operands, so compare(1, 2)
 * returns a positive number. Nulls are rejected, and reversed returns the NaturalOrderComparator
 * singleton.
 */
package util.comparison;

import java.util.Comparator;

import internal.Intrinsics;

public final class ReverseOrderComparator implements Comparator {
    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    @Override
    public final int compare(Object obj0, Object obj1) {
        Comparable a = (Comparable) obj0;
        Comparable b = (Comparable) obj1;
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return b.compareTo(a);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrderComparator.INSTANCE;
    }
}
