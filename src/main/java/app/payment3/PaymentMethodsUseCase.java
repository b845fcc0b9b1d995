/*
 * Turns a country code into a flow of available payment methods: callers wrap the code in
 * Parameters, and createFlow casts its argument back and returns the repository's
 * getPaymentMethods flow for it as is. The use case passes IoScheduler.INSTANCE to its UseCase
 * base.
 */
package app.payment3;

import androidx.datastore.preferences.protobuf.v0_2;

import domain.resource.UseCase;

import flow.Flow;

import intrinsics.Intrinsics;

import scheduling.IoScheduler;

public final class PaymentMethodsUseCase extends UseCase {
    public final PaymentRepository repository;

    public PaymentMethodsUseCase(PaymentRepository repository) {
        super(IoScheduler.INSTANCE);
        this.repository = repository;
    }

    @Override
    public final Flow createFlow(Object o) {
        // The argument must be a Parameters; any other type fails this cast, and null fails on the
        // field read below.
        Parameters parameters = (Parameters) o;
        return repository.getPaymentMethods(parameters.countryCode);
    }

    public static final class Parameters {
        public final String countryCode;

        public Parameters(String countryCode) {
            this.countryCode = countryCode;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Parameters)) {
                return false;
            }
            Parameters other = (Parameters) o;
            if (!Intrinsics.areEqual(countryCode, other.countryCode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Unlike equals, this dereferences countryCode, so a null code throws here.
            return countryCode.hashCode();
        }

        @Override
        public final String toString() {
            return v0_2.b("Parameters(countryCode=", countryCode, ")");
        }
    }
}
