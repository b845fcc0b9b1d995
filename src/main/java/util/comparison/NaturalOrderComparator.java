/*
 * Singleton comparator for ascending natural order that rejects null arguments through not-null
 * checks. Its reversed method returns the ReverseOrderComparator singleton, whose reversed returns
 * this one, so flipping creates no new objects.
 */
package util.comparison;

import java.util.Comparator;

import internal.Intrinsics;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final int compare(Object obj0, Object obj1) {
        Comparable a = (Comparable) obj0;
        Comparable b = (Comparable) obj1;
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.compareTo(b);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) ReverseOrderComparator.INSTANCE;
    }
}
