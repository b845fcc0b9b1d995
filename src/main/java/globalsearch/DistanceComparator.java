/*
 * Orders two OrganizedSites by their lowerBoundDistance, delegating to the wrapped comparator;
 * arguments of any other type make the casts throw ClassCastException.
 */
package globalsearch;

import java.util.Comparator;

public final class DistanceComparator<T> implements Comparator<T> {
    public final Comparator comparator;

    public DistanceComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        OrganizedSites organizedSites = (OrganizedSites) t;
        Integer num = organizedSites.lowerBoundDistance;
        OrganizedSites organizedSites2 = (OrganizedSites) t2;
        return this.comparator.compare(num, organizedSites2.lowerBoundDistance);
    }
}
