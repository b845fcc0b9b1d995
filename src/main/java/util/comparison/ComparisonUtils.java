/*
 * Null-tolerant comparison: identical references tie, and null sorts before any non-null value;
 * otherwise natural order applies.
 */
package util.comparison;

public class ComparisonUtils {

    public static int compareNullable(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }

        return a.compareTo(b);
    }


}
