package fi.velriria.mobile.tnc

import android.content.Context
import androidx.fragment.app.activityViewModels
import common.base.BaseViewModel
import callbacks.NavigationHandler
import com.huawei.location.h_2
import app.mainscreen.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.tnc.TermsAndConditionsFragment
import terms.TermsAndConditionsViewModel

class UpdatedTermsAndConditionsFragment : TermsAndConditionsFragment() {

  private val termsViewModelLazy: Lazy<TermsAndConditionsViewModel> = viewModel<TermsAndConditionsViewModel>()
  /**
   * Activity-scoped, so this is the host's MainViewModel, not a new one.
   */
  private val activityViewModelLazy = activityViewModels<MainViewModel>()


  override fun onAttach(context: Context) {
    super.onAttach(context)
    h_2.b(requireActivity().onBackPressedDispatcher, this, NavigationHandler(2, this))
  }

  override fun provideViewModel(): BaseViewModel {
    return termsViewModelLazy.value
  }

  override fun onStart() {
    super.onStart()
    // The loading state is off only while this screen is started; onStop switches it back on.
    activityViewModelLazy.value.loadingState.value = false
  }

  override fun onStop() {
    super.onStop()
    activityViewModelLazy.value.loadingState.value = true
  }
}
