package app.di3;

import java.util.Comparator;

/**
 * T is never used. The raw Comparator accepts any objects until the casts run.
 */
public final class AuthorizationComparator<T> implements Comparator {
    public AuthorizationComparator() {
    }

    // Orders elements that are ql0.a_2 instances after all others.
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Both arguments must be el0.u_2 instances, or the casts throw ClassCastException.
        el0.u_2 item = (el0.u_2) first;
        el0.u_2 item2 = (el0.u_2) second;
        return dh0.c.a(Boolean.valueOf(item instanceof ql0.a_2), Boolean.valueOf(item2 instanceof ql0.a_2));
    }
}
