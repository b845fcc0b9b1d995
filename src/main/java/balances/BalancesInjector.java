package balances;

import fi.velriria.mobile.discovery.x0_2;

import injection.Injector;

import lazy.LazyKt;
import lazy.SynchronizedLazy;

import serialization.SerializerProvider;

/**
 * The mapper is built once, on the first getValue call, and that instance is shared afterwards.
 */
public final class BalancesInjector {

    public final Object balancesService = Injector.inject(SerializerProvider.class, null, null, 6);

    public final SynchronizedLazy lazyMapper = LazyKt.lazy(new x0_2(1, this));
}
