/*
 * Shows the language Compose screen inside a secure base fragment, passing it a Koin-resolved view
 * model.
 */
package fi.velriria.mobile.user.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import common.base.BaseSecureFragment
import common.base.BaseViewModel
import language.LanguageScreen
import language.LanguageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LanguageFragment : BaseSecureFragment<BaseViewModel>() {
    private val viewModel: LanguageViewModel by viewModel()
    
    /**
     * The base class gets the same lazily created instance that the screen receives, so both act
     * on one view model.
     */
    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                LanguageScreen(viewModel)
            }
        }
    }
}
