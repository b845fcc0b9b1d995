package app.di3;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * T is never used. The raw Comparator accepts any objects until the casts run.
 */
public final class AuthorizationComparator<T> implements Comparator {
    public AuthorizationComparator() {
    }

    // Orders HttpLoggingInterceptor instances after all others.
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Both arguments must be Interceptor instances, or the casts throw ClassCastException.
        Interceptor item = (Interceptor) first;
        Interceptor item2 = (Interceptor) second;
        return ComparisonsKt.compareValues(Boolean.valueOf(item instanceof HttpLoggingInterceptor), Boolean.valueOf(item2 instanceof HttpLoggingInterceptor));
    }
}
