package app.resetpin.interactor

import app.analytics.AnalyticsEvent
import app.biometric.Credential
import app.biometric.Proof
import app.security.TokenExpiryStatus
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import pin.common.action.toActionFlow
import pin.interactor.VerifyResult
import pin.interactor.createAnalyticsFlow

class ConfirmIxsaLor(
    val pinCode: String,
    val interactor: ResetPinInteractor
) {

    /**
     * Every branch emits Unit-mapped resources, which become action results and a succeeded or
     * failed analytics event.
     */
    fun transform(newPin: String?): Flow<*> {
        // The new pin is added as a biometry credential only when non-null, so the list holds one
        // or two secrets.
        val secrets = listOfNotNull(
            Credential.Pin(pinCode),
            newPin?.let { Credential.Biometry(it) }
        )
        // flatMapLatest cancels any verification or refresh still running when replaceSecrets
        // emits again.
        return interactor.tokenRepository.replaceSecrets(interactor.pin, secrets)
            // Chain the logic that depends on the success of secret replacement
            .flatMapLatest { resource ->
                if (resource is Resource.Success) {
                    // Replacement succeeded
                    val tokenStatus =
                        interactor.appConfig.payload.expiryStatus

                    // Only an Expired status carries a challenge; any other status, or a null
                    // challenge, skips the refresh.
                    val challengeToVerify = (tokenStatus as? TokenExpiryStatus.Expired)?.challengeResponse

                    if (challengeToVerify == null) {
                        // --- CASE A: Token not expired, skip refresh ---
                        flowOf(resource.map { Unit })
                    } else {
                        // --- CASE B: Token expired, start refresh ---
                        // 1. Set controller state to indicate which challenge we are verifying
                        interactor.loadingController.challenge.value = challengeToVerify

                        // 2. Start verification using the PIN
                        interactor.loadingController.verify(Proof.PinProof(pinCode))
                            .flatMapLatest { token ->
                                when (token) {
                                    is VerifyResult.Verified -> {
                                        // A cancelled verification still reports the earlier
                                        // replacement success; only a verified token triggers a
                                        // refresh.
                                        val refreshed = interactor.tokenService.refresh(token.token.value)
                                        flow<Resource<*>> { refreshed.collect(RefreshTokenResultFilter(this)) }
                                    }
                                    is VerifyResult.Cancelled         -> flowOf(resource.map { Unit })
                                }
                            }
                    }
                } else {
                    // Secret replacement failed, propagate the result
                    flowOf(resource.map { Unit })
                }
            }
            .toActionFlow()
            .createAnalyticsFlow(interactor.analytics, AnalyticsEvent.PIN_CHANGE_PIN_SUCCEEDED, AnalyticsEvent.PIN_CHANGE_PIN_FAILED)
    }

}
