/*
 * Turns an AuthError into a fixed analytics error-code string by testing cases in order and
 * returning on the first match, with "RESPONSE_ERROR" for anything unmatched. The error must be
 * non-null, since the first check calls equals on it.
 */
package analytics.mapping;

import domain.resource.AuthError;

import java.util.Objects;

public final class ErrorCodeMapper {
    public static final String toErrorCode(AuthError error) {
        // These first two checks use equals against singleton instances, so only those exact
        // objects match.
        if (error.equals(AuthError.ApiError2.SecretError.FullAuthenticationRequiredError.INSTANCE)) {
            return "INVALID_TOKEN";
        }
        if (error.equals(AuthError.ApiError2.SecretError.SecretAlreadyExistsError.INSTANCE)) {
            return "SECRET_ALREADY_EXIST";
        }
        if (error instanceof AuthError.ApiError2.SecretError.ChallengeFailedError) {
            // A challenge failure with zero attempts counts as a user-type problem rather than a
            // wrong secret: attempts 0 gives "INVALID_USER_TYPE" and attempts 2 gives
            // "INVALID_SECRET".
            if (((AuthError.ApiError2.SecretError.ChallengeFailedError) error).attempts == 0) {
                return "INVALID_USER_TYPE";
            }
            return "INVALID_SECRET";
        }
        if (error instanceof AuthError.ApiError2.SecretError.OtherSecretError) {
            // Objects.equals tolerates a null title, which falls through to "RESPONSE_ERROR".
            if (Objects.equals(((AuthError.ApiError2.SecretError.OtherSecretError) error).title, "SECRET_NOT_FOUND")) {
                return "NO_SECRETS";
            }
            return "RESPONSE_ERROR";
        }
        if (error instanceof AuthError.AppError.AppOfflineError) {
            return "OFFLINE";
        }
        return "RESPONSE_ERROR";
    }
}
