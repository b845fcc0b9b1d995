/*
 * Holds a Koin-injected Moshi and a lazily built adapter that InsertBalancesAdapter uses to write
 * annualUsageLimit as JSON.
 */
package balances;

import com.squareup.moshi.Moshi;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.java.KoinJavaComponent;

public final class BalancesInjector {

    public final Object balancesService = KoinJavaComponent.inject(Moshi.class);

    public final Lazy lazyMapper = LazyKt.lazy(new AnnualUsageAdapterInitializer(this));
}
