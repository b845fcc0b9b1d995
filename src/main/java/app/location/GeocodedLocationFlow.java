/*
 * Builds the flow for one coordinates resource on the IO scheduler. A caller wraps a
 * Resource<Coordinates> in Parameters and passes it to createFlow. createFlow checks the argument
 * and returns a SafeFlow whose body is a GeocodedLocationFlowBlock, given those parameters and
 * this use case, so the block can reach dataSource.
 */
package app.location;

import domain.resource.Resource;
import domain.resource.UseCase;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SafeFlow;

import geo.LocationSource;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import locations.Coordinates;

public final class GeocodedLocationFlow extends UseCase {
    public final LocationSource dataSource;

    /**
     * Equality and hash follow only locationResource, so two Parameters wrapping equal resources
     * are interchangeable as map or set keys.
     */
    public static final class Parameters {
        public final Resource<Coordinates> locationResource;

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Parameters)) {
                return false;
            }
            Parameters parameters = (Parameters) object;
            return Intrinsics.areEqual(this.locationResource, parameters.locationResource);
        }

        @Override
        public final int hashCode() {
            // No null branch is needed because the constructor rejects a null resource.
            return this.locationResource.hashCode();
        }

        @Override
        public final String toString() {
            return "Parameters(locationResource=" + this.locationResource + ')';
        }

        public Parameters(Resource<Coordinates> resource) {
            Intrinsics.checkNotNullParameter(resource, "locationResource");
            this.locationResource = resource;
        }
    }

    public GeocodedLocationFlow(LocationSource locationSource) {
        super(DefaultIoScheduler.INSTANCE);
        this.dataSource = locationSource;
    }

    @Override
    public final Flow createFlow(Object object) {
        // The cast runs before the null check: a wrong type throws ClassCastException, while null
        // passes the cast and then fails checkNotNullParameter.
        Parameters parameters = (Parameters) object;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return new SafeFlow<>(new GeocodedLocationFlowBlock(parameters, this, null));
    }
}
