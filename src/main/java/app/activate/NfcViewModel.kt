package app.activate

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import analytics.AnalyticsEvent
import app.galravio.remote.GalraVioType
import app.galravio.remote.IdentificationTokensRepositoryImpl
import app.menu.Direction
import app.menu.NavigationCommand
import common.base.BaseViewModel
import domain.error.ActivationStatus
import domain.resource.AuthError
import domain.resource.Resource
import domain.user.AuthStore
import errors.ErrorInfo
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.AppLogger
import nfc.NfcArguments
import nfc.NfcStatus

/**
 * The NFC tag screen: activates the user's tag from a scanned tag's secret or its printed code,
 * or removes the active tag. The first commit's continuations that compile run its scan, code,
 * settings and removal results (OnTagScanned..., OnActivateTag..., GoToNfcSettings...,
 * DeactivateToken...); the other bodies stood in its continuation and function reference classes
 * (ActivateToken..., OnRemoveTag..., ScanClick..., TagInputChanged..., RemoveTag...).
 */
class NfcViewModel(
    val tokenService: IdentificationTokensRepositoryImpl,
    val tokenRepository: AuthStore,
    val nfcStatus: NfcStatus,
    val repository: Analytics,
) : BaseViewModel() {

    enum class TokenField { NFC_SECRET, NFC_NAME }

    /** The active tag, when the user has one. */
    class ActiveToken(val id: Int?, val label: String)

    var activeToken: ActiveToken? = null
    private var userId: Int? = null

    var uiState: NfcResults by mutableStateOf(NfcResults.ActivationResult("", null, "", false, null, true))

    /** The tag reader's state: waiting for a tag, or activating a scanned one. */
    var state: NfcResults = NfcResults.Waiting(uiState)
    private var scanState: NfcResults? = null

    private val scanning = MutableStateFlow(false)
    private val resumed = MutableStateFlow(false)

    /** The reader is on while the screen is resumed and waits for a tag. */
    val scannerEnabled: Flow<Boolean> = kotlinx.coroutines.flow.combine(scanning, resumed) { scan, shown -> scan && shown }

    val nfcSettingsRequests = MutableSharedFlow<Unit>()
    val openNfcSettingsEvent: Flow<Unit> = nfcSettingsRequests

    override fun onArgumentsReceived(arguments: Bundle?) {
        val nfcArguments = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(NfcArguments::class.java.name, NfcArguments::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(NfcArguments::class.java.name)
        } ?: return
        userId = nfcArguments.userId
        uiState = if (nfcArguments.nfcActive) {
            activeToken = ActiveToken(nfcArguments.userId, nfcArguments.deviceName)
            NfcResults.DeactivationResult(nfcArguments.deviceName, null)
        } else {
            NfcResults.ActivationResult(nfcArguments.deviceName, null, "", false, null, nfcStatus.isEnabled())
        }
    }

    fun onScreenResumed() {
        resumed.value = true
        // NFC may have been switched on in the settings meanwhile.
        val shown = uiState
        if (shown is NfcResults.InactiveResult && shown.nfcEnabled != nfcStatus.isEnabled()) {
            if (nfcStatus.isEnabled()) onNfcEnabled() else onNfcDisabled()
        }
    }

    fun onScreenPaused() {
        resumed.value = false
    }

    fun onNfcEnabled() {
        (uiState as? NfcResults.InactiveResult)?.let { uiState = it.copy(nfcEnabled = true) }
    }

    fun onNfcDisabled() {
        (uiState as? NfcResults.InactiveResult)?.let { uiState = it.copy(nfcEnabled = false) }
    }

    fun onTagInputChanged(input: String) {
        AppLogger.log("onTagInputChanged($input)")
        val shown = uiState
        if (shown is NfcResults.ActivationResult) {
            // Letters and digits only, upper-cased and cut to five: "ab-1 2cd" becomes "AB12C".
            val code = input.filter(Char::isLetterOrDigit).uppercase(java.util.Locale.ROOT).take(5)
            uiState = shown.copy(secret = code, isReady = code.length == 5)
        } else {
            AppLogger.warn("onTagInputChanged() is not supported in the current uiState ($shown, $input)")
        }
    }

    fun onActivateTagClicked() {
        AppLogger.log("onActivateTagClicked()")
        val shown = uiState
        check(shown is NfcResults.ActivationResult) { "onActivateTagClicked() is not supported in the current uiState ($shown)" }
        uiState = NfcResults.ActivatingResult(shown.companyName)
        // The typed code goes to the backend as the tag's name.
        viewModelScope.launch { OnActivateTagContinuation(this@NfcViewModel, shown)() }
    }

    fun onScanClicked() {
        AppLogger.log("onScanClicked()")
        val shown = uiState
        check(shown is NfcResults.ActivationResult) { "onScanClicked() is not supported in the current uiState ($shown)" }
        val inactive = NfcResults.InactiveResult(shown.companyName, nfcStatus.isEnabled())
        rememberScanState(inactive)
        uiState = inactive
        startScan()
    }

    fun rememberScanState(state: NfcResults) {
        scanState = state
    }

    fun startScan() {
        state = NfcResults.Waiting(scanState ?: uiState)
        scanning.value = true
    }

    /** A tag the reader found (NfcTagReaderCallback, now Scanning): its id, as hex digits, is the secret to activate. */
    fun onTagScanned(tagData: ByteArray) {
        viewModelScope.launch { OnTagScannedContinuation(this@NfcViewModel, tagData)() }
    }

    fun goToNfcInactiveScreen() {
        onScanClicked()
    }

    fun goToNfcSettings() {
        AppLogger.log("goToNfcSettings()")
        viewModelScope.launch { GoToNfcSettingsContinuation(this@NfcViewModel)() }
    }

    fun goBack() {
        navigateHome()
    }

    suspend fun submitTokenField(secret: String, tokenField: TokenField) {
        val type = if (tokenField == TokenField.NFC_NAME) GalraVioType.NFC_NAME else GalraVioType.NFC_SECRET
        tokenService.activate(type, secret, userId).collect { result -> onActivationResult(result, tokenField, secret) }
        AppLogger.log("activateToken - completed")
    }

    /** Loading is ignored; an error is shown on the form, a success returns to the profile. */
    private suspend fun onActivationResult(result: Resource<*>, tokenField: TokenField, secret: String) {
        when (result) {
            is Resource.Error -> {
                clearErrors()
                val name = activeToken?.label ?: uiState.companyName
                val secretValue = if (tokenField == TokenField.NFC_NAME) secret else ""
                val invalid = (result.type as? AuthError.ApiError2.SingleStatusError)?.statusCode == "IDENTIFICATION_TOKEN_INVALID"
                val error = when {
                    // A refused code is told beside the code field.
                    invalid && tokenField == TokenField.NFC_NAME -> null
                    invalid -> ActivationStatus.SECRET_REJECTED
                    else -> ErrorInfo.of(result.type)
                }
                val codeError = if (invalid && tokenField == TokenField.NFC_NAME) ActivationStatus.INVALID_CODE else null
                val message = NfcResults.ActivationResult(name, error, secretValue, secretValue.length == 5, codeError, nfcStatus.isEnabled())
                postResult(message)
            }
            is Resource.Loading -> {}
            is Resource.Success -> {
                clearErrors()
                // The profile opens with the user (and the tag) as the backend now has them.
                tokenRepository.observe(Unit).first { it !is Resource.Loading }
                navigate(NavigationCommand.ToDirectionsCommand(
                    Direction.DirectionsBuilder.create(R.id.nfc_to_user_profile, Pair("ARG_POPUP", ActivationStatus.TAG_ACTIVATED)), false, 8))
            }
        }
    }

    fun onRemoveTagClicked() {
        AppLogger.log("onRemoveTagClicked()")
        when (val shown = uiState) {
            is NfcResults.DeactivationResult -> {
                uiState = NfcResults.RemovingResult(shown.companyName)
                viewModelScope.launch { deactivateToken() }
            }
            // Repeated taps while the removal runs are dropped.
            is NfcResults.RemovingResult -> AppLogger.log("Ignoring additional removal request")
            else -> throw IllegalStateException("onRemoveTagClicked() is not supported in the current uiState ($shown)")
        }
    }

    private suspend fun deactivateToken() {
        AppLogger.debug("deactivateToken()")
        tokenService.deactivate(activeToken?.id).collect { result ->
            when (result) {
                is Resource.Error -> repository.track(AnalyticsEvent.NFC_REMOVE_FAIL)
                is Resource.Loading -> {}
                is Resource.Success -> repository.track(AnalyticsEvent.NFC_REMOVE_SUCCESS)
            }
            DeactivateTokenContinuation(this)(result)
        }
    }

    /** Drops the errors the screen shows, before a result is reported. */
    fun clearErrors() {
        when (val shown = uiState) {
            is NfcResults.ActivationResult -> uiState = shown.copy(primaryContent = null, secondaryContent = null)
            is NfcResults.DeactivationResult -> uiState = shown.copy(error = null)
            else -> {}
        }
    }

    /** Shows a result; the reader stops until a new scan is asked for. */
    fun postResult(result: NfcResults) {
        scanning.value = false
        uiState = result
        state = NfcResults.Waiting(result)
    }
}
