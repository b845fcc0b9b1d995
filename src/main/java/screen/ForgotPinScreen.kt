/*
 * Runs forgot PIN as three stages chosen from two saveable values: the information entry when
 * there is no challenge id, strong authentication when there is one, and new PIN entry once a
 * one-time token arrives. A shared error flow carries a failed strong authentication back to the
 * information entry's view model. Each stage's view model is keyed, the later two by their
 * challenge id or token, so a new id or token gets a fresh view model.
 */
package screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.backbutton.PinEntryState
import app.checkout.dalmeria.DalmeRiaListener
import app.checkout.dalmeria.DalmeRiaWebViewModel
import app.compose.ProtectionInfo
import app.compose.ProtectionStep
import app.infoentry.ForgotPinInformationEntryViewModel
import app.infoentry.InformationEntryListener
import app.pinentry.PinEntryCallbacks
import app.pinentry.PinEntryContent
import app.pinentry.PinEntryViewModel
import app.resetpin.interactor.ResetPinInteractor
import errors.ErrorMessage
import forgotpin.ForgotPinContent
import forgotpin.TokenRefreshResult
import h70.ContentConfiguration
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.getKoin
import org.koin.core.parameter.parametersOf
import text.format.TextSource
import webview.WebViewScreen

/**
 * Forgot PIN: the information entry (strong authentication offered for an UPDATE_SECRETS
 * challenge, or customer support), the strong authentication for that challenge, then the new
 * PIN set with the one-time token it gives.
 */
@Composable
fun ForgotPinScreen(content: ForgotPinContent) {
    var challengeId by rememberSaveable { mutableStateOf<String?>(null) }
    var oneTimeToken by rememberSaveable { mutableStateOf<String?>(null) }
    // One slot of buffer lets tryEmit succeed without suspending while a collector is busy; with
    // no collector the value is dropped.
    val errors = remember { MutableSharedFlow<ErrorMessage?>(extraBufferCapacity = 1) }
    val token = oneTimeToken
    val challenge = challengeId
    // The token is checked first, so once it arrives the challenge id no longer matters. Saveable
    // state keeps the current stage across recreation.
    when {
        token != null -> NewPinEntry(content, token)
        // The error is emitted before the challenge id is cleared, so the information entry's view
        // model has it as that stage returns. A cancel just returns there.
        challenge != null -> StrongAuthEntry(challenge, onToken = { oneTimeToken = it }, onError = {
            errors.tryEmit(it)
            challengeId = null
        }, onCancel = { challengeId = null })
        else -> InformationEntry(content, errors, onStrongAuth = { challengeId = it })
    }
}

@Composable
private fun InformationEntry(content: ForgotPinContent, errors: MutableSharedFlow<ErrorMessage?>, onStrongAuth: (String) -> Unit) {
    val listener = remember(content) {
        object : InformationEntryListener {
            override fun onBack() = content.onClose()
            /**
             * Here onErrorMessage carries the challenge id and moves on to strong authentication,
             * while entry changes go into the shared error flow.
             */
            override fun onErrorMessage(message: String) = onStrongAuth(message)
            override fun onEntryChanged(stage: ErrorMessage) { errors.tryEmit(stage) }
            override fun onResultReceived(source: TextSource.StringId) = content.onOpenUrl(source)
        }
    }
    // The fixed key gives back the same view model each time this stage returns, so the listener
    // and flow passed at its creation stay in use.
    val viewModel = koinViewModel<ForgotPinInformationEntryViewModel>(key = "forgotPin") { parametersOf(listener, errors) }
    val loading by viewModel.loadingState.collectAsState()
    val toastError by viewModel.toastError.collectAsState()
    // While loading, this stage draws nothing, and the header is read only after loading ends.
    if (loading) return
    val header = viewModel.header as ContentConfiguration
    Box {
        // The header's action is mapped by name, so ProtectionInfo.Action needs an entry of the
        // same name or valueOf throws.
        ProtectionStep(
            ProtectionInfo(
                icon = header.icon,
                title = header.title,
                description = header.description,
                button = ProtectionInfo.Button.DalmeRia,
                action = ProtectionInfo.Action.valueOf(header.action.name),
                dismissible = header.dismissible,
            ),
            onContinue = viewModel::onContinueButtonClicked,
            onClose = viewModel::onBackButtonClicked,
        )
        // The last failure (of the challenge request or of the strong authentication).
        toastError?.let { Text(stringResource(it.description), Modifier.align(Alignment.BottomCenter).padding(24.dp)) }
    }
}

@Composable
private fun StrongAuthEntry(challengeId: String, onToken: (String) -> Unit, onError: (ErrorMessage) -> Unit, onCancel: () -> Unit) {
    val koin = getKoin()
    // Remembered per challenge id, so a new challenge gets a listener holding the current
    // callbacks.
    val listener = remember(challengeId) {
        object : DalmeRiaListener {
            override fun onRedirect(token: String) = onToken(token)
            override fun onError(error: ErrorMessage) = onError.invoke(error)
            override fun onCancel() = onCancel.invoke()
        }
    }
    val viewModel = koinViewModel<DalmeRiaWebViewModel>(key = "forgotPin:$challengeId") {
        // The checkout ResetPinInteractor is resolved with the challenge id and handed to the web
        // view model together with the listener.
        parametersOf(koin.get<app.checkout.dalmeria.ResetPinInteractor> { parametersOf(challengeId) }, listener)
    }
    WebViewScreen(viewModel)
}

@Composable
private fun NewPinEntry(content: ForgotPinContent, oneTimeToken: String) {
    val koin = getKoin()
    // Clear, submit and biometry all close the flow; only a token refresh result is forwarded.
    val callbacks = remember(content) {
        object : PinEntryCallbacks<TokenRefreshResult> {
            override fun onInput(any: TokenRefreshResult) = content.onTokenRefreshed(any)
            override fun onClear() = content.onClose()
            override fun onSubmit() = content.onClose()
            override fun onBiometry() = content.onClose()
        }
    }
    val errors = remember { MutableSharedFlow<ErrorMessage>() }
    val viewModel = koinViewModel<PinEntryViewModel<*>>(key = "forgotPin:$oneTimeToken") {
        // The reset interactor gets the content's scope and the one-time token. The error flow
        // passed with it has no buffer.
        parametersOf(koin.get<ResetPinInteractor> { parametersOf(content.scope, oneTimeToken) }, callbacks, PinEntryState.LIGHT, errors)
    }
    PinEntryContent(viewModel)
}
