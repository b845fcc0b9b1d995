/*
 * A FlowUseCase built with the IO dispatcher. Its flow is the secrets repository's data store,
 * wrapped in SecurityFlow together with this use case. SecretsResultMapper reads the availability
 * and policy fields through the use case it is given, and createFlow itself does not read them.
 */
package app.security;

import app.secrets.BiometricKeyManager;
import app.secrets.SecretsRepository;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SyncSecretsUseCase extends domain.resource.FlowUseCase {
    public final SecretsRepository repository;
    public final Availability availability;
    public final BiometricKeyManager policy;

    public SyncSecretsUseCase(SecretsRepository repository, Availability availability, BiometricKeyManager policy) {
        super(kotlinx.coroutines.Dispatchers.getIO());
        this.repository = repository;
        this.availability = availability;
        this.policy = policy;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow createFlow(Object o) {
        Parameters parameters = (Parameters) o;
        // Parameters must be non-null, but nothing inside it is read here.
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        kotlinx.coroutines.flow.Flow<domain.resource.Resource<app.biometric.SecretsStatus>> dataStore = this.repository.getDataStore();
        return new SecurityFlow(dataStore, this);
    }

    public static final class Parameters {
        /**
         * Unit has a single instance, so any two Parameters compare equal and share one hash, and
         * they carry no data that tells calls apart.
         */
        public final Unit forceSync;

        public Parameters(Unit forceSync) {
            Intrinsics.checkNotNullParameter(forceSync, "forceSync");
            this.forceSync = forceSync;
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
            if (!Intrinsics.areEqual(this.forceSync, other.forceSync)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.forceSync.hashCode();
        }

        @Override
        public final String toString() {
            return "Parameters(forceSync=" + this.forceSync + ")";
        }
    }
}
