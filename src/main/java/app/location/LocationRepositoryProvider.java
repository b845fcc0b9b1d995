/*
 * Gives callers a location flow on the IO scheduler with no inputs. The executor is built once in
 * the constructor from the same data source as repository, and each createFlow call returns its
 * execute() flow.
 */
package app.location;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import domain.resource.FlowUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import location.Coordinates;
import location.LocationDataSource;

public final class LocationRepositoryProvider extends FlowUseCase {
    public final LocationDataSource repository;
    public Coordinates cachedLocation;
    /** Keeps the last fix between collections, so a new collector starts from it. */
    private final ExecuteLocationFlow executor;

    public LocationRepositoryProvider(LocationDataSource locationDataSource) {
        super(DefaultIoScheduler.INSTANCE);
        this.repository = locationDataSource;
        this.executor = new ExecuteLocationFlow(locationDataSource);
    }

    @Override
    public final Flow createFlow(Object object) {
        // The Unit argument is only cast and null-checked; it carries no data.
        Intrinsics.checkNotNullParameter((Unit) object, "parameters");
        return this.executor.execute();
    }
}
