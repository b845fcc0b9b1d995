package app.resetpin.interactor

import app.analytics.Analytics
import app.backbutton.PinUiModel.ButtonAction
import app.biometric.Credential
import app.biometric.Proof
import app.calmetia.state.PaymentStateMachine
import app.pinentry.SourceProvider
import app.secrets.BiometricKeyManager
import app.secrets.SecretType
import app.secrets.SecretsRepository
import app.security.Availability
import app.tokenrefresh.TokenRefresher
import domain.resource.AuthError
import forgotpin.TokenRefreshResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import pin.common.action.ActionProcessor
import pin.common.action.ActionResult
import pin.common.action.actionContext
import pin.common.action.bindState
import pin.common.action.stateOf
import pin.interactor.IxsaLor
import pin.interactor.VerifySecretFlow

class ResetPinInteractor(
    val scope: CoroutineScope,
    val pin: String,
    val accessTokenProvider: BiometricKeyManager,
    val sessionStore: Availability,
    val tokenRepository: SecretsRepository,
    val analytics: Analytics,
    val tokenService: TokenRefresher,
    val appConfig: PaymentStateMachine,
) : IxsaLor<PinEntryState, TokenRefreshResult> {

    /**
     * Proof actions go through PinSecretHandler, and the init block below binds their state into
     * state.
     */
    val actionProcessor: ActionProcessor<Proof, PinEntryState, AuthError> =
        ActionProcessor<Proof, PinEntryState, AuthError>(
            scope,
            PinSecretHandler(this)
        )

    val effectProcessor: ActionProcessor<String?, TokenRefreshResult, AuthError> =
        ActionProcessor<String?, TokenRefreshResult, AuthError>(
            scope,
            PinSubmitHandler(this)
        )

    val loadingController = VerifySecretFlow(
        secretType = SecretType.UNLOCK,
        verifySecretUseCase = tokenRepository,
        coroutineScope = scope,
    )


    override val state: MutableStateFlow<PinEntryState> = MutableStateFlow(PinEntryState.EnterNewPin)

    /**
     * Kotlin initializes in declaration order, so this block must stay below actionProcessor and
     * state or it would bind uninitialized properties.
     */
    init {
        actionProcessor.stateOf().bindState(scope, state)
    }

    override val context = actionProcessor.actionContext()

    override val stateFlow = MutableStateFlow<Credential?>(null)

    /**
     * With no replay and one buffer slot, a second tryEmit fails while a subscriber is still busy,
     * and that action is dropped.
     */
    val actions =
        MutableSharedFlow<ButtonAction>(replay = 0, extraBufferCapacity = 1)


    /**
     * This read-only view never changes, so biometry is always reported unavailable.
     */
    override val biometryAvailable = MutableStateFlow(false).asStateFlow()

    /**
     * Only successful effects reach resultFlow; failures are dropped here.
     */
    override val resultFlow: Flow<TokenRefreshResult> =
        effectProcessor.results
            .filterIsInstance<ActionResult.Success<TokenRefreshResult>>()
            .map { it.result }

    override val job get() = actionProcessor.job

    override fun handleInput(sourceProvider: SourceProvider) {
        
    }

    override fun reset() {
        
    }

    override fun setListener(proof: Proof) {
       actionProcessor.acceptAction(proof)
    }

    /**
     * This also moves state from RepeatPin back to EnterNewPin, returning true only in that case.
     */
    override fun isEnabled(): Boolean {
        if (state.value is PinEntryState.RepeatPin) {
            state.value = PinEntryState.EnterNewPin
            return true
        }
        return false
    }

    override fun dispatch(action: ButtonAction) {
        actions.tryEmit(action)
    }

}
