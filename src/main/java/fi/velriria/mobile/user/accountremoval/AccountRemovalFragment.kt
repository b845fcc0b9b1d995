/*
 * Hosts the account-removal Compose screen inside a secure base fragment. A fragment-scoped view
 * model is resolved through Koin and exposed to the base class, and the returned view is a bare
 * ComposeView.
 */
package fi.velriria.mobile.user.accountremoval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import common.base.BaseSecureFragment
import common.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.removeaccount.RemoveAccountScreen
import removeaccount.RemoveAccountViewModel

/**
 * Fragment wrapping [RemoveAccountScreen].
 */
class AccountRemovalFragment : BaseSecureFragment<BaseViewModel>() {

    /**
     * Koin creates this lazily on first access and keeps it for the fragment's lifetime.
     */
    private val viewModel: RemoveAccountViewModel by viewModel()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(inflater.context)
        // The screen resolves the same view model from Koin through this fragment.
        composeView.setContent { RemoveAccountScreen() }
        return composeView
    }
}
