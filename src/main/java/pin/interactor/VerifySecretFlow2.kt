package pin.interactor

import app.biometric.VerifyChallengeResponse
import app.secrets.OneTimeToken
import domain.resource.AuthError
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold adapter: every collect re-collects upstream, mapping each Resource to an Outcome through
 * VerifySecretCollector.
 */
class VerifySecretFlow2(
    private val upstream: Flow<Resource<VerifyChallengeResponse>>,
) : Flow<Outcome<OneTimeToken, AuthError>> {
    override suspend fun collect(collector: FlowCollector<Outcome<OneTimeToken, AuthError>>) {
        upstream.collect(VerifySecretCollector(collector))
    }
}
