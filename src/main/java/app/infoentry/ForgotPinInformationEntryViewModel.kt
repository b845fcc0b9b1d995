/*
 * Drives the forgot-PIN information screen. On creation it mirrors the injected error flow into
 * toastError and requests the UPDATE_SECRETS challenge configuration from secretsRepository,
 * keeping loadingState true until that request yields an error or a result. A successful result
 * that offers STRONG_AUTH is kept in pendingAuth and switches the header, while an error is passed
 * to navigationHandler.onEntryChanged. The continue button depends on that outcome: with a stored
 * challenge it hands the challenge id to navigationHandler, and otherwise it sends a
 * country-specific remove-account URL.
 */
package app.infoentry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.biometric.ChallengeOption
import app.biometric.ChallengeResponse
import app.checkout.dalmeria.DalmeRiaErrors
import app.calmetia.state.PaymentStateMachine
import app.secrets.SecretsRepository
import app.view.support.UiTextKt.resourceText
import domain.resource.Resource
import domain.user.Country
import errors.ErrorMessage
import fi.eventbrokers.sporttipassimobile.R
import forgotpin.ForgotPinNoDalmeRiaContent
import forgotpin.ForgotPinDalmeRiaContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import screen.ScreenHeader
import secrets.ChallengePurpose

class ForgotPinInformationEntryViewModel(
    private val secretsRepository: SecretsRepository,
    private val accountProvider: PaymentStateMachine,
    private val navigationHandler: InformationEntryListener,
    private val errors: Flow<ErrorMessage?>
) : ViewModel(), InformationEntryViewModel {

    /**
     * Set only by the init collector, and only for a response that offers STRONG_AUTH; it stays
     * null while loading, after an error, or when strong auth is not offered.
     */
    private var pendingAuth: ChallengeResponse? = null

    private val mutableToastError = MutableStateFlow<ErrorMessage?>(null)
    override val toastError = mutableToastError.asStateFlow()

    init {
        viewModelScope.launch {
            errors.collect { mutableToastError.value = it }
        }
    }

    override var header: ScreenHeader = ForgotPinNoDalmeRiaContent.instance
        private set

    private val mutableLoadingState = MutableStateFlow(true)
    override val loadingState = mutableLoadingState.asStateFlow()

    init {
        viewModelScope.launch {
            secretsRepository.deleteConfig(ChallengePurpose.UPDATE_SECRETS).collect { result ->
                when (result) {
                    is Resource.Loading -> {
                        mutableLoadingState.value = true
                    }
                    is Resource.Error -> {
                        navigationHandler.onEntryChanged(
                            DalmeRiaErrors.fromAuthError(result.type)
                        )
                        mutableLoadingState.value = false
                    }
                    is Resource.Success -> {
                        result.requireData().let {
                            if (ChallengeOption.STRONG_AUTH in it.options) {
                                pendingAuth = it
                                // The header is swapped before loadingState drops to false below,
                                // so a screen that redraws when loading ends already sees the
                                // strong-auth content.
                                header = ForgotPinDalmeRiaContent.instance
                            }
                            mutableLoadingState.value = false
                        }
                    }
                }
            }
        }
    }

    override fun onBackButtonClicked() {
        // Clears any toast still shown before leaving the screen.
        mutableToastError.value = null
        navigationHandler.onBack()
    }

    override fun onLinkButtonClicked() {
        throw NotImplementedError("Link button is not used in forgot pin flow")
    }

    override fun onContinueButtonClicked() {
        mutableToastError.value = null
        // A null pendingAuth, as after a tap before the request succeeded or after an error, falls
        // back to the remove-account URL.
        val authResult = pendingAuth ?: run {
            openRemoveAccountUrl()
            return
        }
        if (ChallengeOption.STRONG_AUTH in authResult.options) {
            val challengeId = authResult.challengeId
            navigationHandler.onErrorMessage(challengeId)
        } else {
            openRemoveAccountUrl()
        }
    }

    private fun openRemoveAccountUrl() {
        navigationHandler.onResultReceived(
            when (accountProvider.callback?.country) {
                Country.SWEDEN -> resourceText(R.string.remove_account_url_sweden)
                else -> resourceText(R.string.remove_account_url_finland)
            }
        )
    }
}
