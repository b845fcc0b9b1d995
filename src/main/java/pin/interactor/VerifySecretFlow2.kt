package pin.interactor

import app.biometric.VerifyChallengeResponse
import app.secrets.OneTimeToken
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold adapter: every collect re-collects upstream, mapping each Resource to a Resource of the one-time token through
 * VerifySecretCollector.
 */
class VerifySecretFlow2(
    private val upstream: Flow<Resource<VerifyChallengeResponse>>,
) : Flow<Resource<OneTimeToken>> {
    override suspend fun collect(collector: FlowCollector<Resource<OneTimeToken>>) {
        upstream.collect(VerifySecretCollector(collector))
    }
}
