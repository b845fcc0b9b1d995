/*
 * Builds a site-overview flow limited by a list of relation filters. RelatedUsersParams carries a
 * type, a location resource, two corner coordinates and the filter kinds, and createFlow unpacks
 * them for the repository's createSiteOverview. It works like the location-search use case, but
 * passes filters instead of a country. The location reaches the repository only when the resource
 * is a Resource.Success with data; otherwise null is passed.
 */
package app.location.usecase;

import location.Coordinates;

import domain.resource.FlowUseCase;
import domain.resource.Resource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

import site.model.SiteFilterKind;
import site.model.SiteUseCaseFactory;

public final class RelatedUsersUseCase extends FlowUseCase {

    public final SiteUseCaseFactory repository;

    public RelatedUsersUseCase(SiteUseCaseFactory repository) {
        super(Dispatchers.getIO());
        this.repository = repository;
    }

    @Override
    public Flow createFlow(Object obj) {
        // A non-matching argument type fails the cast; a null argument fails the not-null check
        // that follows.
        RelatedUsersParams params = (RelatedUsersParams) obj;
        Intrinsics.checkNotNullParameter(params, "parameters");
        String site_id = params.type;
        Resource<Coordinates> locationResource = params.locationResource;
        // Only a successfully loaded location is copied and passed on
        Resource<Coordinates> locationResourceData =
            locationResource instanceof Resource.Success ? locationResource : null;
        Coordinates dataCopy = null;
        if (locationResourceData != null && locationResourceData.getData() != null) {
            // Only latitude and longitude are copied, with null as the third argument; a
            // non-success resource or null data leaves dataCopy null.
            dataCopy = new Coordinates(
                ((Coordinates) locationResourceData.getData()).getLatitude(),
                ((Coordinates) locationResourceData.getData()).getLongitude(),
                null);
        }

        Coordinates sw_site = params.locationSouthWest;
        Coordinates ne_site = params.locationNorthEast;
        List<SiteFilterKind> filter_kinds = params.userRelations;

        // The filter list is the same list object stored in the params, and the corners may be
        // null.
        return repository.createSiteOverview(site_id, dataCopy, sw_site, ne_site, filter_kinds);
    }

    public static final class RelatedUsersParams {
        public final String type;
        public final Resource<Coordinates> locationResource;
        public final Coordinates locationSouthWest;
        public final Coordinates locationNorthEast;
        public final List<SiteFilterKind> userRelations;

        /**
         * The unchecked cast only changes the static type from List<? extends SiteFilterKind>; the
         * same list object is kept.
         */
        @SuppressWarnings("unchecked")
        public RelatedUsersParams(String type,
                                  Resource<Coordinates> locationResource,
                                  Coordinates locationSouthWest,
                                  Coordinates locationNorthEast,
                                  List<? extends SiteFilterKind> userRelations) {
            // type and locationResource must be non-null; the corners and the filter list are not
            // checked.
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(locationResource, "locationResource");
            this.type = type;
            this.locationResource = locationResource;
            this.locationSouthWest = locationSouthWest;
            this.locationNorthEast = locationNorthEast;
            this.userRelations = (List<SiteFilterKind>) userRelations;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RelatedUsersParams)) {
                return false;
            }
            RelatedUsersParams params = (RelatedUsersParams) obj;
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
            // The lists are compared with their own equals, so the same kinds in a different
            // order, such as [A, B] and [B, A], make the params unequal.
            return Intrinsics.areEqual(this.userRelations, params.userRelations);
        }

        @Override
        public int hashCode() {
            // Folds type, locationResource, southwest, northeast, then the filter list,
            // multiplying by 31 between steps; the two corners count as 0 when null, but the list
            // and the first two fields are hashed directly.
            return this.userRelations.hashCode() +
                    ((((((this.locationResource.hashCode() + (this.type.hashCode() * 31)) * 31) + (this.locationSouthWest == null ? 0 : this.locationSouthWest.hashCode())) * 31) + (this.locationNorthEast == null ? 0 : this.locationNorthEast.hashCode())) * 31);
        }

        @Override
        public String toString() {
            return "Parameters(type=" + this.type + ", locationResource=" + this.locationResource + ", locationSouthWest=" + this.locationSouthWest + ", locationNorthEast=" + this.locationNorthEast + ", userRelations=" + this.userRelations + ')';
        }
    }
}
