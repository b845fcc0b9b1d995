/*
 * Shows the security screen in Compose, resolving SecurityViewModel through Koin but exposing it
 * under the base type BaseViewModel.
 */
package fi.velriria.mobile.user.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel
import common.base.BaseSecureFragment
import common.base.BaseViewModel
import app.security2.SecurityScreen
import app.security2.SecurityFragmentAction
import app.security2.SecurityResultListener
import app.security2.SecurityViewModel

class SecurityFragment : BaseSecureFragment<BaseViewModel>() {

	// Resolves the view model against this fragment's view model store and creation extras
	@OptIn(KoinInternalApi::class)
	@JvmField
	val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
		resolveViewModel(
			SecurityViewModel::class,
			viewModelStore,
			null,
			defaultViewModelCreationExtras,
			null,
			getKoinScope(),
			null
		)
	}
	/**
	 * Returns the same lazily resolved instance each time, so the result listener and the base
	 * class share one view model.
	 */
	override fun provideViewModel(): BaseViewModel {
		return viewModelLazy.value
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Registered before the view is built, so results under this key reach
		// SecurityResultListener along with the view model and an action wrapper around this
		// fragment. Each later onCreateView registers again and replaces the earlier listener for
		// the key.
		setFragmentResultListener(
			"ARGUMENT_SECURITY_RESULT",
			SecurityResultListener(viewModelLazy.value, SecurityFragmentAction(this@SecurityFragment))
		)
		return ComposeView(requireContext()).apply {
			setContent {
				SecurityScreen()
			}
		}
	}

}
