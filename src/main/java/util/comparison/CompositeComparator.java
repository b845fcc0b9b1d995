/*
 * Orders objects by a sequence of selector keys. Each key is compared with nulls first, and the
 * first nonzero result decides; equal first keys fall through to the second, and an empty selector
 * array makes every pair tie.
 */
package util.comparison;

import java.util.Comparator;

import functions.Function1;

public final class CompositeComparator implements Comparator{

    public final Function1[] selectors;

    public CompositeComparator(Function1[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public final int compare(Object obj0, Object obj1) {

        int result;
        for (Function1 selector : selectors) {

            result = ComparisonUtils.compareNullable(
                    (Comparable) selector.invoke(obj0),
                    (Comparable) selector.invoke(obj1));

            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
