/*
 * Derives a stream of lock states from the access tokens emitted by the secretsRepository field.
 * The tokens pass through AccessTokenFlow, then equal repeats are dropped, then repeats of the
 * same status class are dropped. Each token that survives is handed to LockUseCaseFlatMap under
 * transformLatest, which cancels the work for a token once a newer one arrives. The result is
 * wrapped in a TransformingFlow. LockState has three variants: Locked, SetupRequired and a
 * singleton Unlocked.
 */
package app.security;

import app.biometric.SecretsStatus;
import logging.AppLogger.Logger;
import app.calmetia.state.PaymentStateMachine;
import app.secrets.SecretsRepository;
import domain.user.UserRepository;
import domain.user.DalmeRiaState;
import flows.TransformingFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class LockUseCase {
    public final SecretsRepository userRepository;
    public final UserRepository settingsStore;
    /**
     * This PaymentStateMachine supplies the token stream through getItems and the isPending check
     * that LockStateSuspendFunction reads.
     */
    public final PaymentStateMachine secretsRepository;
    public final Logger logger;

    public LockUseCase(SecretsRepository userRepository, UserRepository settingsStore, PaymentStateMachine secretsRepository, Logger logger) {
        // Only logger is null-checked here, and the other three dependencies are stored as given.
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.userRepository = userRepository;
        this.settingsStore = settingsStore;
        this.secretsRepository = secretsRepository;
        this.logger = logger;
    }

    public final TransformingFlow<LockState> observeLockState() {
        Flow<AccessToken> tokens = this.secretsRepository.getItems();
        // Only a change of the token status type or of the lock state type is passed on
        Flow lockStates = FlowKt.distinctUntilChangedBy(FlowKt.transformLatest(FlowKt.distinctUntilChangedBy(FlowKt.distinctUntilChanged(new AccessTokenFlow(tokens, this)), new TokenStatusClassMapper()), new LockUseCaseFlatMap(this)), new LockStateClassMapper());
        return new TransformingFlow<>(lockStates, this, 1);
    }

    /**
     * Implemented by the three nested classes. LockStateClassMapper keys on their runtime class.
     */
    public interface LockState {
        final class Locked implements LockState {
            /**
             * May be null, and LockStateSuspendFunction builds Locked with null here.
             */
            public final TokenExpiryStatus.Expired tokenExpiryStatus;

            public Locked(TokenExpiryStatus.Expired tokenExpiryStatus) {
                this.tokenExpiryStatus = tokenExpiryStatus;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof LockUseCase.LockState.Locked)) {
                    return false;
                }
                LockUseCase.LockState.Locked other = (LockUseCase.LockState.Locked) o;
                if (!Intrinsics.areEqual(this.tokenExpiryStatus, other.tokenExpiryStatus)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                TokenExpiryStatus.Expired expired = this.tokenExpiryStatus;
                if (expired == null) {
                    return 0;
                }
                // Returns the challenge response's hash, the same value Expired.hashCode gives,
                // and 0 for a null status.
                return expired.challengeResponse.hashCode();
            }

            @Override
            public final String toString() {
                return "Locked(tokenExpiryStatus=" + this.tokenExpiryStatus + ")";
            }
        }

        final class SetupRequired implements LockState {
            public final SecretsStatus.PinStatus pinStatus;
            public final DalmeRiaState dalmeRia;

            /**
             * The argument order (dalmeRia, pinStatus) differs from the field order, so check it
             * at call sites.
             */
            public SetupRequired(DalmeRiaState dalmeRia, SecretsStatus.PinStatus pinStatus) {
                this.pinStatus = pinStatus;
                this.dalmeRia = dalmeRia;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof LockUseCase.LockState.SetupRequired)) {
                    return false;
                }
                LockUseCase.LockState.SetupRequired other = (LockUseCase.LockState.SetupRequired) o;
                // Both fields are compared by reference with ==.
                if (this.pinStatus != other.pinStatus) {
                    return false;
                }
                return this.dalmeRia == other.dalmeRia;
            }

            @Override
            public final int hashCode() {
                // Computes 31 * pinStatus hash + dalmeRia hash. The constructor does not check its
                // arguments, so a null field makes this throw.
                int i = this.pinStatus.hashCode() * 31;
                return this.dalmeRia.hashCode() + i;
            }

            @Override
            public final String toString() {
                return "SetupRequired(pinStatus=" + this.pinStatus + ", dalmeRia=" + this.dalmeRia + ")";
            }
        }

        final class Unlocked implements LockState {
            /**
             * One shared instance, but equals still accepts any Unlocked object, and the fixed
             * hash stays consistent with that.
             */
            public static final LockUseCase.LockState.Unlocked INSTANCE = new LockUseCase.LockState.Unlocked();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof LockUseCase.LockState.Unlocked)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -368726931;
            }

            @Override
            public final String toString() {
                return "Unlocked";
            }
        }
    }
}
