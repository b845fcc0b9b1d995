/*
 * Flow use case that returns the repository's findByCode flow for the type carried in Params,
 * handing Dispatchers.IO to FlowUseCase.
 */
package app.stats;

import domain.benefit.PaymentApi;

import domain.resource.FlowUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

public final class ShareUseCase extends FlowUseCase {
    public final PaymentApi repository;

    /**
     * Params compare and hash by type alone, so two instances with equal type strings are
     * interchangeable as keys.
     */
    public static final class Params {
        public final String type;

        public Params(String type) {
            this.type = type;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            return Intrinsics.areEqual(this.type, params.type);
        }

        public final int hashCode() {
            return this.type.hashCode();
        }

        public final String toString() {
            return "Parameters(type=" + this.type + ")";
        }
    }

    public ShareUseCase(PaymentApi paymentApi) {
        super(Dispatchers.getIO());
        this.repository = paymentApi;
    }

    @Override
    public final Flow createFlow(Object obj) {
        Params params = (Params) obj;
        Intrinsics.checkNotNullParameter(params, "parameters");
        // The type string is forwarded unchanged; a null Params fails at the check above first.
        return this.repository.findByCode(params.type);
    }
}
