/*
 * Natural order with nulls placed after every non-null value, the mirror of compareNullable;
 * identical references, including two nulls, compare as equal.
 */
package util.comparison;

import java.util.Comparator;

public final class NullsLastComparator implements Comparator{

    @Override
    public final int compare(Object obj0, Object obj1) {
        if (obj0 == obj1) {
            return 0;
        }
        if (obj0 == null) {
            return 1;
        }
        if (obj1 == null) {
            return -1;
        }
        return ((Comparable) obj0).compareTo((Comparable) obj1);
    }
}
