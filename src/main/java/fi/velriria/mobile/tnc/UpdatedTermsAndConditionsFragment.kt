/*
 * Shows the terms screen with its own view model and sends the back button to a navigation
 * handler. The activity-wide loading flag is cleared while the fragment is started and set again
 * when it stops.
 */
package fi.velriria.mobile.tnc

import android.content.Context
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import callbacks.NavigationHandler
import app.mainscreen.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.tnc.TermsAndConditionsFragment
import app.tnc.ContextViewModel as TermsAndConditionsViewModel

class UpdatedTermsAndConditionsFragment : TermsAndConditionsFragment<TermsAndConditionsViewModel>() {

  private val termsViewModelLazy: Lazy<TermsAndConditionsViewModel> = viewModel<TermsAndConditionsViewModel>()
  /**
   * Shared with the host activity, so the loading flag written here is the one that the activity
   * and its other fragments read.
   */
  private val activityViewModelLazy = activityViewModels<MainViewModel>()


  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Tied to this fragment's lifecycle, so the callback is active only while the fragment is at
    // least started and is removed when it is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = NavigationHandler(2, this))
  }

  override fun provideViewModel(): TermsAndConditionsViewModel {
    return termsViewModelLazy.value
  }

  override fun onStart() {
    super.onStart()
    activityViewModelLazy.value.loadingState.value = false
  }

  override fun onStop() {
    super.onStop()
    activityViewModelLazy.value.loadingState.value = true
  }
}
