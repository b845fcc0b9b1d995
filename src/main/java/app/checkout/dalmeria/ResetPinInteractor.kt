/*
 * Supplies the reset-PIN variant of the DalmeRia step. getUrl sends a DalmeRiaRequest with the
 * challenge id and keeps only redirectUrl from the response. fetchResult wraps the redirect token
 * in a DalmeRiaProof, calls updateSecret for the same challenge and turns the response token into
 * a OneTimeToken. Both wrap the source flow in a small Flow class that maps each resource as it
 * arrives.
 */
package app.checkout.dalmeria

import app.biometric.Proof
import app.biometric.VerifyChallengeResponse
import app.secrets.OneTimeToken
import app.secrets.SecretsRepository
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Interactor for reset pin feature.
 */
class ResetPinInteractor(
    private val challengeId: String,
    private val client: SecretsRepository,
    private val urlSource: DalmeRiaApi,
) : DalmeRiaResultSource<OneTimeToken> {

    /**
     * Null makes canSkip false, so this variant cannot be skipped.
     */
    override fun observeResult(): (() -> Flow<Resource<OneTimeToken>>)? = null

    override fun fetchResult(redirectToken: String): Flow<Resource<OneTimeToken>> {
        val proof = Proof.DalmeRiaProof(redirectToken)
        return ResetPinTokenFlow(client.updateSecret(challengeId, proof))
    }

    override fun getUrl(): Flow<Resource<String>> {
        return ResetPinUrlFlow(urlSource.fetchDalmeRiaResult(DalmeRiaRequest(challengeId)))
    }

    private class ResetPinTokenFlow(
        private val flow: Flow<Resource<VerifyChallengeResponse>>,
    ) : Flow<Resource<OneTimeToken>> {
        override suspend fun collect(collector: FlowCollector<Resource<OneTimeToken>>) {
            // Each source resource yields exactly one mapped resource, in the same order.
            flow.collect { resource: Resource<VerifyChallengeResponse> ->
                collector.emit(resource.map { OneTimeToken(it.token) })
            }
        }
    }

    private class ResetPinUrlFlow(
        private val flow: Flow<Resource<InitDalmeRiaResponse>>,
    ) : Flow<Resource<String>> {
        override suspend fun collect(collector: FlowCollector<Resource<String>>) {
            flow.collect { resource: Resource<InitDalmeRiaResponse> ->
                collector.emit(resource.map { it.redirectUrl })
            }
        }
    }
}
