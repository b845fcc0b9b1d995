package fi.velriria.mobile.user.accountremoval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import common.base.BaseSecureFragment
import common.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.removeaccount.RemoveAccountComposables
import removeaccount.RemoveAccountViewModel

/**
 * Fragment wrapping [RemoveAccountComposables.screenLambda].
 */
class AccountRemovalFragment : BaseSecureFragment() {

    /**
     * Koin resolves the view model lazily on first access, and provideViewModel exposes that same
     * instance to the base fragment.
     */
    private val viewModel: RemoveAccountViewModel by viewModel()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(inflater.context)
        // The screen comes from a shared lambda, so the view model here only reaches the base
        // class, not the composable.
        composeView.setContent(RemoveAccountComposables.screenLambda)
        return composeView
    }
}
