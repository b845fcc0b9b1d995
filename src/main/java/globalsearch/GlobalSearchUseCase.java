/*
 * Runs a site search for the user from userRepository.getCallback() and returns a flow of
 * resources whose sites arrive grouped by distance. createFlow checks the user first, then the
 * state of the location resource. Only then does it call siteRepository with the user's capability
 * names, the query, the coordinates and the user's country. The result passes through
 * toResourceFlow and into MapResourceFlow together with a GroupSitesByDistance lambda. Parameters
 * carries the query and the location and compares by value.
 */
package globalsearch;

import app.calmetia.state.PaymentStateMachine;

import capability.Capability;
import location.Coordinates;
import domain.resource.AuthError;
import domain.resource.MapResourceFlow;
import domain.resource.Resource;
import domain.resource.ResourceUseCase;
import domain.user.User;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import site.model.SiteUseCaseFactory;

public final class GlobalSearchUseCase extends ResourceUseCase {
    public final SiteUseCaseFactory siteRepository;
    public final PaymentStateMachine userRepository;

    public GlobalSearchUseCase(SiteUseCaseFactory siteUseCaseFactory, PaymentStateMachine paymentStateMachine) {
        super(Dispatchers.getIO());
        this.siteRepository = siteUseCaseFactory;
        this.userRepository = paymentStateMachine;
    }

    @Override
    public Flow createFlow(Object obj) {
        Parameters parameters = (Parameters) obj;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Resource<Coordinates> location = parameters.location;
        User callback = this.userRepository.getCallback();
        // The user is checked before the location, so a missing user yields a single
        // Resource.Error even while the location is still loading.
        if (callback == null) {
            return FlowKt.flowOf(new Resource.Error(AuthError.AppUnknownError.INSTANCE, new IllegalStateException("User cannot be missing"), null));
        }
        // A loading location gives a one-item flow of Resource.Loading with no data, and no search
        // is started.
        if (location instanceof Resource.Loading) {
            return FlowKt.flowOf(new Resource.Loading(null));
        }
        // Success and Error both go on to the search with whatever location.getData() returns; any
        // other Resource subtype throws NoWhenBranchMatchedException.
        if (!(location instanceof Resource.Success) && !(location instanceof Resource.Error)) {
            throw new NoWhenBranchMatchedException();
        }
        // The search gets the lower-cased names of all capabilities that are not UNKNOWN
        Iterable<Capability> capabilities = (Iterable) callback.getCapabilities();
        ArrayList knownCapabilities = new ArrayList();
        for (Capability capability : capabilities) {
            if (capability.getType() == Capability.Type.UNKNOWN) {
                continue;
            }
            knownCapabilities.add(capability);
        }
        ArrayList capabilityNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(knownCapabilities, 10));
        for (Capability capability : (ArrayList<Capability>) knownCapabilities) {
            String lowerCase = capability.toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            capabilityNames.add(lowerCase);
        }
        // The 2 is the lambda's arity, matching invoke's two arguments, the list and the
        // continuation; each list of sites it receives becomes a list of distance groups.
        return new MapResourceFlow(ResourceFlowsKt.toResourceFlow(this.siteRepository.createSiteSearch(capabilityNames, parameters.query, (Coordinates) location.getData(), callback.getCountry())), new GroupSitesByDistance(2, null));
    }

    public static final class Parameters {
        public final String query;
        public final Resource<Coordinates> location;

        public Parameters(String str, Resource<Coordinates> resource) {
            Intrinsics.checkNotNullParameter(str, "query");
            Intrinsics.checkNotNullParameter(resource, "location");
            this.query = str;
            this.location = resource;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Parameters)) {
                return false;
            }
            Parameters parameters = (Parameters) obj;
            return Intrinsics.areEqual(this.query, parameters.query) && Intrinsics.areEqual(this.location, parameters.location);
        }

        public int hashCode() {
            // The hash is query.hashCode() * 31 + location.hashCode(), over the same two fields as
            // equals; the constructor rejects nulls, so neither field needs a null check here.
            return this.location.hashCode() + (this.query.hashCode() * 31);
        }

        public String toString() {
            return "Parameters(query=" + this.query + ", location=" + this.location + ")";
        }
    }
}
