package app.location;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SafeFlow;

import domain.resource.UseCase;

import flows.FlowExtensions;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import locations.Coordinates;
import locations.LocationDataSource;

/**
 * Use case on the IO dispatcher. cachedLocation is not assigned here and starts null.
 */
public final class LocationRepositoryProvider extends UseCase {
    public final LocationDataSource repository;
    public Coordinates cachedLocation;

    public LocationRepositoryProvider(LocationDataSource locationDataSource) {
        super(DefaultIoScheduler.INSTANCE);
        this.repository = locationDataSource;
    }

    @Override
    public final Flow createFlow(Object object) {
        // Only Unit is accepted, and null is rejected before the flow is built.
        Intrinsics.checkNotNullParameter((Unit) object, "parameters");
        return FlowExtensions.wrap(new SafeFlow<>(new LocationRepositoryProviderBlock(null, this)));
    }
}
