/*
 * Small list helpers, plus registration of a module with the running Koin application under its
 * global lock.
 */
package app.display;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ListHelpersKt {
    public static final <T> T elementAtOrNull(Integer index, List<? extends T> list) {
        ph0.k_2.h(list, "<this>");
        if (index == null) {
            return null;
        }
        vh0.d_2 indices = new vh0.f_2(0, bh0.s_2.g(list), 1);
        int position = index.intValue();
        // An index below 0 or past indices.b gives null instead of an exception.
        if (!(position >= 0 && position <= indices.b)) {
            return null;
        }
        return list.get(index.intValue());
    }

    // Removes the matching elements after `from`, then every element from `from - 1` down to `lowerBound`.
    public static void removeAllInRange(List list, iv.i_2 predicate, int lowerBound, int from) {
        // Walking downward keeps the unvisited indexes stable. With size 6, from 2 and lowerBound
        // 0, indexes 5 to 3 are tested, then 1 and 0 are removed, and index 2 is kept.
        for (int i = list.size() - 1; i > from; i--) {
            if (predicate.apply(list.get(i))) {
                list.remove(i);
            }
        }
        for (int i = from - 1; i >= lowerBound; i--) {
            list.remove(i);
        }
    }

    public static <T> T lastElement(Iterable<? extends T> iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return (T) list.get(list.size() - 1);
        }
        // An empty iterable that is not a List throws NoSuchElementException from this first
        // next().
        Iterator<? extends T> iterator = iterable.iterator();
        T last = iterator.next();
        while (iterator.hasNext()) {
            last = iterator.next();
        }
        return last;
    }

    public static final void registerModule(tm0.a_2 module) {
        ph0.k_2.h(module, "module");
        synchronized (om0.a_2.a) {
            mm0.a_2 koin = om0.a_2.b;
            if (koin == null) {
                // Calling this before the application has started fails here, with the lock still
                // held only for the check.
                throw new IllegalStateException("KoinApplication has not been started");
            }
            koin.b(bh0.s_2.h(module), true, false);
        }
    }
}
