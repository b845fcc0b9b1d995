/*
 * Builds a flow of nearby sites for a location and radius. createFlow wraps the NearbyParams and
 * this use case in a NearbySitesExecuteContinuation and passes it to FlowKt.flow. That builder
 * gives a cold flow, so the work runs when the flow is collected, not when createFlow returns. The
 * continuation is given this use case, through which it can reach the repository field.
 */
package app.location.usecase;

import location.Coordinates;

import domain.resource.FlowUseCase;
import domain.resource.Resource;

import domain.user.Country;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import site.model.SiteUseCaseFactory;

public final class NearbyLocationUseCase extends FlowUseCase {

    public final SiteUseCaseFactory repository;

    public NearbyLocationUseCase(SiteUseCaseFactory repository) {
        super(Dispatchers.getIO());
        this.repository = repository;
    }

    @Override
    public Flow createFlow(Object obj) {
        NearbyParams params = (NearbyParams) obj;
        Intrinsics.checkNotNullParameter(params, "parameters");
        // Each collection of the returned flow runs the continuation's block again.
        return FlowKt.flow((Function2) new NearbySitesExecuteContinuation(params, this));
    }

    public static final class NearbyParams {
        public final String type;
        public final Resource<Coordinates> locationResource;
        public final int locationRadiusMeters;
        public final Country country;

        /**
         * No argument is checked for null here, unlike the sibling params classes.
         */
        public NearbyParams(String type, Resource<Coordinates> locationResource, int locationRadiusMeters, Country country) {
            this.type = type;
            this.locationResource = locationResource;
            this.locationRadiusMeters = locationRadiusMeters;
            this.country = country;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NearbyParams)) {
                return false;
            }
            NearbyParams params = (NearbyParams) obj;
            if (!Intrinsics.areEqual(this.type, params.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.locationResource, params.locationResource)) {
                return false;
            }
            // Radius is compared as a plain int value in meters.
            if (this.locationRadiusMeters != params.locationRadiusMeters) {
                return false;
            }
            return this.country == params.country;
        }

        @Override
        public int hashCode() {
            // With type hash T, resource hash R and radius 500 this is ((T*31+R)*31+500)*31 plus
            // the country hash, or plus 0 when country is null.
            int a = (Integer.hashCode(this.locationRadiusMeters) + (this.locationResource.hashCode() + (this.type.hashCode() * 31)) * 31) * 31;
            Country country = this.country;
            return a + (country == null ? 0 : country.hashCode());
        }

        @Override
        public String toString() {
            return "Parameters(type=" + this.type + ", locationResource=" + this.locationResource + ", locationRadiusMeters=" + this.locationRadiusMeters + ", country=" + this.country + ')';
        }
    }
}
