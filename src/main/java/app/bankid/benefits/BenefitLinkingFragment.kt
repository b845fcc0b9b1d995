/*
 * Serves as the shared Compose host for BankID benefit-linking screens. The concrete view model
 * type must be both a BaseViewModel and a BankIdCallback. On view creation it reads the required
 * ScreenSource argument. It then builds a BankIdViewModel through Koin, wired to this fragment
 * through BankIdListenerAdapter, and starts the BankID request when the content first composes.
 */
package app.bankid.benefits

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import app.payment6.ScreenSource
import bankid.fullscreen.BankIdFullScreen
import common.base.BaseSecureFragment
import common.base.BaseViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

abstract class BenefitLinkingFragment<TFragmentViewModel, TCompleteResponse>
: BaseSecureFragment<TFragmentViewModel>()
    where TFragmentViewModel : BaseViewModel, TFragmentViewModel : BankIdCallback<TCompleteResponse> {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args = requireArguments()
        // API 33 and above use the typed getSerializable overload, and older versions cast
        // instead. Either way, a missing or wrong-typed argument throws rather than yielding null.
        val source = if (Build.VERSION.SDK_INT >= 33) {
            args.getSerializable("ARGUMENT_BENEFITS_ACTIVATION_SOURCE", ScreenSource::class.java)
        } else {
            args.getSerializable("ARGUMENT_BENEFITS_ACTIVATION_SOURCE") as? ScreenSource
        } ?: throw IllegalStateException("Required argument ARGUMENT_BENEFITS_ACTIVATION_SOURCE missing")

        return ComposeView(inflater.context).apply {
            setContent {
                // The adapter and source are passed as Koin parameters, matching what the injected
                // BankIdViewModel needs when it is built.
                val viewModel = koinViewModel<BankIdViewModel<TCompleteResponse>>(
                    parameters = { parametersOf(BankIdListenerAdapter(this@BenefitLinkingFragment), source) },
                )

                // The Unit key runs requestBankId once per entry into composition. A re-entry
                // restarts the request, and requestBankId cancels the previous job first.
                LaunchedEffect(Unit) {
                    viewModel.requestBankId()
                }

                BankIdFullScreen(viewModel = viewModel)
            }
        }
    }
}
