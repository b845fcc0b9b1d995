package analytics.mapping;

import domain.resource.AuthError;

import java.util.Objects;

public final class ErrorCodeMapper {
    /**
     * Checks run in order. Any error that matches none of them, including other network errors,
     * becomes RESPONSE_ERROR.
     */
    public static final String toErrorCode(AuthError error) {
        if (error.equals(AuthError.Server.Secret.InvalidTokenError.INSTANCE)) {
            return "INVALID_TOKEN";
        }
        if (error.equals(AuthError.Server.Secret.SecretAlreadyExistError.INSTANCE)) {
            return "SECRET_ALREADY_EXIST";
        }
        if (error instanceof AuthError.Server.Secret.SecretChallengeFailedError) {
            // Zero attempts remaining gives INVALID_USER_TYPE. For example, 1 remaining gives
            // INVALID_SECRET.
            if (((AuthError.Server.Secret.SecretChallengeFailedError) error).attemptsRemaining == 0) {
                return "INVALID_USER_TYPE";
            }
            return "INVALID_SECRET";
        }
        if (error instanceof AuthError.Server.Secret.OtherAuthError) {
            // A null title does not match and yields RESPONSE_ERROR.
            if (Objects.equals(((AuthError.Server.Secret.OtherAuthError) error).errorTitle, "SECRET_NOT_FOUND")) {
                return "NO_SECRETS";
            }
            return "RESPONSE_ERROR";
        }
        if (error instanceof AuthError.Network.AppOfflineError) {
            return "OFFLINE";
        }
        return "RESPONSE_ERROR";
    }
}
