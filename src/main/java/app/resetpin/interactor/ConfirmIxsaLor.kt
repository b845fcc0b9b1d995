/*
 * Replaces the stored secrets with the PIN in pinCode and, when newPin is not null, a
 * Credential.Biometry built from it. If the app's token status is Expired, it then verifies that
 * PIN against the recorded challenge and refreshes the access token. ResetPinInteractor's
 * effectProcessor creates it with the confirmed PIN and the interactor, which supplies the
 * repositories, verify flow, token service, app config and analytics. The replaceSecrets flow
 * drives everything: through flatMapLatest, a new emission from it cancels any verification or
 * refresh still running for the previous one.
 */
package app.resetpin.interactor

import analytics.AnalyticsEvent
import app.biometric.Credential2 as Credential
import app.biometric.Proof
import app.security.TokenExpiryStatus
import domain.resource.AuthError
import domain.resource.Resource
import forgotpin.TokenRefreshResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import pin.common.action.ActionResult
import pin.common.action.mapResult

/**
 * The opt-in is required because flatMapLatest is marked experimental in kotlinx.coroutines.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ConfirmIxsaLor(
    val pinCode: String,
    val interactor: ResetPinInteractor
) {

    /**
     * Every branch emits resources mapped to whether the access token was refreshed, which become
     * action results and a succeeded or failed analytics event.
     */
    fun transform(newPin: String?): Flow<ActionResult<TokenRefreshResult, AuthError>> {
        // listOfNotNull leaves out the biometry entry for a null newPin, so the list holds one or
        // two credentials; for example, a null newPin gives only Pin(pinCode).
        val secrets = listOfNotNull(
            Credential.Pin(pinCode),
            newPin?.let { Credential.Biometry(it) }
        )
        // The replacement is authorised with interactor.pin; each resource it emits chooses a
        // branch below, and anything but Success is only retyped to TokenRefreshResult through
        // resource.map.
        return interactor.tokenRepository.replaceSecrets(interactor.pin, secrets)
            // Chain the logic that depends on the success of secret replacement
            .flatMapLatest { resource ->
                if (resource is Resource.Success) {
                    // Replacement succeeded
                    val tokenStatus =
                        interactor.appConfig.payload.status

                    // Only an Expired status carries a challenge, so any other status, or an
                    // Expired one with a null challengeResponse, gives null and skips the refresh.
                    val challengeToVerify = (tokenStatus as? TokenExpiryStatus.Expired)?.challengeResponse

                    // Case A emits a single resource whose data is AccessTokenNotRefreshedSuccess.
                    if (challengeToVerify == null) {
                        // --- CASE A: Token not expired, skip refresh ---
                        flowOf(resource.map<TokenRefreshResult> { TokenRefreshResult.AccessTokenNotRefreshedSuccess.INSTANCE })
                    } else {
                        // --- CASE B: Token expired, start refresh ---
                        // 1. Set controller state to indicate which challenge we are verifying
                        interactor.loadingController.resultState.value = challengeToVerify

                        // 2. Start verification using the PIN
                        interactor.loadingController.verify(Proof.PinProof(pinCode))
                            .flatMapLatest { token ->
                                when (token) {
                                    is Resource.Success -> {
                                        // The refresh call receives the value held by the
                                        // successful verification's data.
                                        val refreshed = interactor.tokenService.verify(token.requireData().value)
                                        // RefreshTokenResultFilter passes only Success and Error
                                        // from the refresh, so Loading here can come only from the
                                        // verify step; withData then gives each passed resource
                                        // AccessTokenRefreshedSuccess.
                                        flow<Resource<*>> { refreshed.collect(RefreshTokenResultFilter(this)) }
                                            .map { it.withData<TokenRefreshResult>(TokenRefreshResult.AccessTokenRefreshedSuccess.INSTANCE) }
                                    }
                                    is Resource.Loading -> flowOf(Resource.Loading<TokenRefreshResult>(null))
                                    else -> flowOf(resource.map<TokenRefreshResult> { TokenRefreshResult.AccessTokenNotRefreshedSuccess.INSTANCE })
                                }
                            }
                    }
                } else {
                    // Secret replacement failed, propagate the result
                    flowOf(resource.map<TokenRefreshResult> { TokenRefreshResult.AccessTokenNotRefreshedSuccess.INSTANCE })
                }
            }
            .onEach {
                // This runs once per emission before mapResult, so Loading tracks nothing and each
                // Success or Error tracks one event.
                when (it) {
                    is Resource.Success -> interactor.analytics.track(AnalyticsEvent.PIN_CHANGE_PIN_SUCCEEDED)
                    is Resource.Error -> interactor.analytics.track(AnalyticsEvent.PIN_CHANGE_PIN_FAILED)
                    else -> Unit
                }
            }
            .mapResult()
    }

}
