package ixsalor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.checkout.dalmeria.DalmeRiaResultSource
import app.checkout.dalmeria.DalmeRiaWebViewModel
import app.secrets.OneTimeToken
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import onboarding2.ScreenView
import webview.WebViewScreen

/**
 * The strong-authentication screen of the login's PIN recovery (the first commit's IxsaLorScreen,
 * whose compiled Compose form can't compile): the provider's page of the recovery's source in the
 * web view screen, its results handed to the listener through PinCallbackAdapter.
 */
class IxsaLorScreen(listener: SetPinCallbacks) : ScreenView<SetPinListener>(listener), KoinComponent {
    @JvmField
    val listener: SetPinListener = listener

    /** Resolved from Koin when the screen is built. */
    @JvmField
    val injectedRepository: DalmeRiaResultSource<OneTimeToken> = get<OneTimeTokenRepository>()

    override fun Content(composer: Composer) = draw(composer) { Page() }

    @Composable
    private fun Page() {
        val callbacks = remember { PinCallbackAdapter(this) }
        // Each screen gets its own view model (keyed by the screen).
        val viewModel = viewModel(key = hashCode().toString()) { DalmeRiaWebViewModel(injectedRepository, callbacks) }
        WebViewScreen(viewModel)
    }
}
