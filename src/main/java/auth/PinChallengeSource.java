/*
 * Serves a PIN challenge. create checks that its argument is a PinParameters and returns whatever
 * the repository's pinChallenge yields, and it passes nothing from the argument to the repository.
 * PinParameters has no fields, so all of its instances are interchangeable.
 */
package auth;

import challenge.ChallengeRepository;

import mk0.g_2;

import ph0.Intrinsics;

import usecase.FlowUseCase;

public final class PinChallengeSource extends FlowUseCase {

    public final ChallengeRepository backend;

    public PinChallengeSource(ChallengeRepository repository) {
        super(qk0.b_2.c);
        this.backend = repository;
    }

    @Override
    public final g_2 create(Object obj) {
        // An argument of any other type fails here with ClassCastException before the repository
        // is reached.
        PinParameters pinParameters = (PinParameters) obj;
        Intrinsics.h(pinParameters, "parameters");
        return backend.pinChallenge();
    }

    public static final class PinParameters {

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof PinParameters)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        public final String toString() {
            return "Parameters(challengeId=null, pin=null)";
        }
    }
}
