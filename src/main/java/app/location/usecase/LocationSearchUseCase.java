/*
 * Builds a site-update flow for a location search. The caller packs a type, a location resource,
 * two corner coordinates and a country into LocationSearchParams, and createFlow unpacks them and
 * hands them to the repository's createSiteUpdate. The location is forwarded only when the
 * resource is a Resource.Success with non-null data; otherwise null goes in its place. The params
 * class is a value object whose equality and hash cover all five fields.
 */
package app.location.usecase;

import location.Coordinates;

import domain.resource.FlowUseCase;
import domain.resource.Resource;

import domain.user.Country;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

import site.model.SiteUseCaseFactory;

public final class LocationSearchUseCase extends FlowUseCase {

    public final SiteUseCaseFactory repository;

    public LocationSearchUseCase(SiteUseCaseFactory repository) {
        // The IO dispatcher is handed to the FlowUseCase base when the use case is built.
        super(Dispatchers.getIO());
        this.repository = repository;
    }

    @Override
    public Flow createFlow(Object obj) {
        // The cast comes first, so an argument of another type fails with ClassCastException,
        // while null passes the cast and is then rejected by the not-null check.
        LocationSearchParams params = (LocationSearchParams) obj;
        Intrinsics.checkNotNullParameter(params, "parameters");
        String site_id = params.type;
        Resource<Coordinates> locationResource = params.locationResource;
        // Only a successfully loaded location is copied and passed on
        Resource<Coordinates> locationResourceData =
            locationResource instanceof Resource.Success ? locationResource : null;
        Coordinates dataCopy = null;
        if (locationResourceData != null && locationResourceData.getData() != null) {
            // The copy keeps only latitude and longitude and passes null as the third argument, so
            // that component is not carried over; e.g. a Success holding (52.5, 13.4) becomes new
            // Coordinates(52.5, 13.4, null), while any other Resource, or a Success with null
            // data, leaves dataCopy null.
            dataCopy = new Coordinates(
                ((Coordinates) locationResourceData.getData()).getLatitude(),
                ((Coordinates) locationResourceData.getData()).getLongitude(),
                null);
        }

        Coordinates sw_site = params.locationSouthWest;
        Coordinates ne_site = params.locationNorthEast;
        Country COUNTRY = params.country;

        // The corners and country go to the repository exactly as given and may be null, since the
        // params constructor checks neither.
        return repository.createSiteUpdate(
            site_id, 
            dataCopy, 
            sw_site, 
            ne_site, 
            COUNTRY);
    }

    public static final class LocationSearchParams {
        public final String type;
        public final Resource<Coordinates> locationResource;
        public final Coordinates locationSouthWest;
        public final Coordinates locationNorthEast;
        public final Country country;

        /**
         * Only type and locationResource are required to be non-null; both corners and country may
         * be null.
         */
        public LocationSearchParams(String type, Resource<Coordinates> locationResource, Coordinates locationSouthWest, Coordinates locationNorthEast, Country country) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(locationResource, "locationResource");
            this.type = type;
            this.locationResource = locationResource;
            this.locationSouthWest = locationSouthWest;
            this.locationNorthEast = locationNorthEast;
            this.country = country;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LocationSearchParams)) {
                return false;
            }
            LocationSearchParams params = (LocationSearchParams) obj;
            if (!Intrinsics.areEqual(this.type, params.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.locationResource, params.locationResource)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.locationSouthWest, params.locationSouthWest)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.locationNorthEast, params.locationNorthEast)) {
                return false;
            }
            // Country is compared by identity, not with equals.
            return this.country == params.country;
        }

        @Override
        public int hashCode() {
            // The hash folds type, locationResource, southwest corner, northeast corner, then
            // country, multiplying by 31 at each step; only country is counted as 0 when null.
            int hashCode = (this.locationResource.hashCode() + (this.type.hashCode() * 31)) * 31;
            int hashCode2 = (this.locationSouthWest.hashCode() + hashCode) * 31;
            int hashCode3 = (this.locationNorthEast.hashCode() + hashCode2) * 31;
            Country country = this.country;
            return hashCode3 + (country == null ? 0 : country.hashCode());
        }

        @Override
        public String toString() {
            return "Parameters(type=" + this.type + ", locationResource=" + this.locationResource + ", locationSouthWest=" + this.locationSouthWest + ", locationNorthEast=" + this.locationNorthEast + ", country=" + this.country + ')';
        }
    }
}
