package pin.interactor

import app.secrets.OneTimeToken
import domain.resource.AuthError

/** Outcome of verifying a proof: the one-time token the server gave, or the error. */
sealed class VerifySecretAction {
    data class Verify(val token: OneTimeToken) : VerifySecretAction()

    data class Fail(val error: AuthError) : VerifySecretAction()
}
