/*
 * Builds a flow of sites filtered by user relations. createFlow wraps the UserRelationsParams and
 * this use case in a UserSitesExecuteContinuation and passes it to FlowKt.flow. The result is a
 * cold flow, so nothing runs until it is collected, and each collection runs again. The params
 * class holds a type, a location resource and the relation kinds, with value equality over all
 * three.
 */
package app.location.usecase;

import location.Coordinates;

import domain.resource.FlowUseCase;
import domain.resource.Resource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import site.model.SiteFilterKind;
import site.model.SiteUseCaseFactory;

public final class UserRelationsUseCase extends FlowUseCase {

    public final SiteUseCaseFactory repository;

    public UserRelationsUseCase(SiteUseCaseFactory repository) {
        super(Dispatchers.getIO());
        this.repository = repository;
    }

    @Override
    public Flow createFlow(Object obj) {
        UserRelationsParams params = (UserRelationsParams) obj;
        Intrinsics.checkNotNullParameter(params, "parameters");
        // The continuation gets this use case, through which it can reach the repository field.
        return FlowKt.flow((Function2) new UserSitesExecuteContinuation(params, this));
    }

    public static final class UserRelationsParams {
        public final String type;
        public final Resource<Coordinates> locationResource;
        public final List<SiteFilterKind> userRelations;

        /**
         * The cast only retypes the wildcard list; the caller's list object is stored as is.
         */
        @SuppressWarnings("unchecked")
        public UserRelationsParams(String type,
                                   Resource<Coordinates> locationResource,
                                   List<? extends SiteFilterKind> userRelations) {
            // Only locationResource is checked. type may arrive null, and hashCode then counts it
            // as 0.
            Intrinsics.checkNotNullParameter(locationResource, "locationResource");
            this.type = type;
            this.locationResource = locationResource;
            this.userRelations = (List<SiteFilterKind>) userRelations;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserRelationsParams)) {
                return false;
            }
            UserRelationsParams params = (UserRelationsParams) obj;
            if (!Intrinsics.areEqual(this.type, params.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.locationResource, params.locationResource)) {
                return false;
            }
            // List equality follows element order, so the same kinds in another order do not
            // match.
            return Intrinsics.areEqual(this.userRelations, params.userRelations);
        }

        @Override
        public int hashCode() {
            // With a null type, resource hash R and list hash L this gives (0*31+R)*31+L.
            return this.userRelations.hashCode() +
                    (((this.locationResource.hashCode() + ((this.type == null ? 0 : this.type.hashCode()) * 31)) * 31));
        }

        @Override
        public String toString() {
            return "Parameters(type=" + this.type + ", locationResource=" + this.locationResource + ", userRelations=" + this.userRelations + ')';
        }
    }
}
