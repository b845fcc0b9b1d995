/*
 * Observes the one-time password view model's state while the fragment is started and hands each
 * update to StatusErrorHandler, which only logs unexpected status codes.
 */
package fi.velriria.mobile.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import onetimepassword.OneTimePasswordState
import state.ViewState
import viewmodel.BaseFragment
import viewmodel.OneTimePasswordViewModel
import kotlin.reflect.KClass

class OnboardingOneTimePasswordFragment :
    BaseFragment<OneTimePasswordState, OneTimePasswordViewModel>(shouldRestoreState = false) {

    override val viewModelClass: KClass<OneTimePasswordViewModel> = OneTimePasswordViewModel::class

    /**
     * A single observer instance is kept, so calling observe again with the same owner on a later
     * onStart is ignored by LiveData instead of adding a second subscription.
     */
    private val statusObserver: Observer<ViewState<OneTimePasswordState>> = Observer(StatusErrorHandler)

    override fun onStart() {
        super.onStart()

        val viewState: LiveData<ViewState<OneTimePasswordState>> = viewModel().stateLiveData()
        // Tying the observer to viewLifecycleOwner removes it automatically when the fragment's
        // view is destroyed.
        viewState.observe(viewLifecycleOwner, statusObserver)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
