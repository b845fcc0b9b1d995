/*
 * Turns a partner's integration token into a connect URL. createFlow asks the partner repository
 * for a token flow for the given partner type and wraps it in a MappingFlow. Each emitted token is
 * then passed through a PartnerConnectLambda of kind 0 that reads this use case's environment. The
 * params class just carries the partner type, which must be non-null.
 */
package flow.transform;

import app.partner.PartnerApi;
import app.calmetia.state.PaymentStateMachine;

import domain.resource.FlowUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class PartnerBenefitsUseCase extends FlowUseCase {

    public final PartnerApi partnerRepository;
    public final PaymentStateMachine environment;

    public PartnerBenefitsUseCase(PartnerApi partnerRepository, PaymentStateMachine environment) {
        super(kotlinx.coroutines.Dispatchers.getIO());
        this.partnerRepository = partnerRepository;
        this.environment = environment;
    }

    @Override
    public Flow createFlow(Object obj) {
        PartnerParams params = (PartnerParams) obj;
        Intrinsics.checkNotNullParameter(params, "parameters");
        // Maps each token from the partner flow to the connect URL
        return new MappingFlow(
            partnerRepository.fetchPartner(params.partnerType), new PartnerConnectLambda(0, this));
    }

    public static final class PartnerParams {
        public final String partnerType;

        /**
         * The not-null check at construction lets hashCode call partnerType.hashCode() without a
         * guard.
         */
        public PartnerParams(String partnerType) {
            Intrinsics.checkNotNullParameter(partnerType, "partnerType");
            this.partnerType = partnerType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PartnerParams)) {
                return false;
            }
            return Intrinsics.areEqual(partnerType, ((PartnerParams) obj).partnerType);
        }

        @Override
        public int hashCode() {
            return this.partnerType.hashCode();
        }

        @Override
        public String toString() {
            return "Params(partnerType=" + this.partnerType + ")";
        }
    }
}
