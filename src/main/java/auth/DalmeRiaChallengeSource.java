package auth;

import challenge.ChallengeRepository;

import mk0.g_2;

import ph0.Intrinsics;

import usecase.FlowUseCase;

/**
 * Flow use case that ignores its parameters' contents and always returns the repository's
 * strong-auth challenge stream.
 */
public final class DalmeRiaChallengeSource extends FlowUseCase {

    public final ChallengeRepository backend;

    public DalmeRiaChallengeSource(ChallengeRepository repository) {
        super(qk0.b_2.c);
        this.backend = repository;
    }

    @Override
    public final g_2 create(Object obj) {
        // The argument must be a DalmeRiaParameters, but none of its fields reach the repository
        // call.
        DalmeRiaParameters dalmeRiaParameters = (DalmeRiaParameters) obj;
        Intrinsics.h(dalmeRiaParameters, "parameters");
        return backend.dalmeRiaChallenge();
    }

    public static final class DalmeRiaParameters {

        /**
         * Any two DalmeRiaParameters are equal, since the class holds no state.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof DalmeRiaParameters)) {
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
            // Fixed text; no field is read.
            return "Parameters(challengeId=null, dalmeRia=null, pin=null)";
        }
    }
}
