/*
 * Maps a token to the class of its expiry status, which LockUseCase uses as the key for dropping
 * tokens whose status type is unchanged.
 */
package app.security;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TokenStatusClassMapper implements Function1 {
    public final Object invoke(Object o) {
        AccessToken accessToken = (AccessToken) o;
        Intrinsics.checkNotNullParameter(accessToken, "it");
        TokenExpiryStatus status = accessToken.status;
        if (status != null) {
            return status.getClass();
        }
        // A null status maps to null, so consecutive tokens without a status count as unchanged.
        return null;
    }
}
