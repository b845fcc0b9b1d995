package fi.velriria.mobile.unlock

import accessibility.AccessibilityAnnouncer
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import common.base.BaseActivity
import common.base.BaseViewModel
import com.google.android.gms.internal.measurement.j5_2
import fi.eventbrokers.sporttipassimobile.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pin.PinBackAction
import pin.PinCompleteAction
import pin.PinInfoAction
import app.mapping.PinViewModel
import pinscreen.PinEntryPoint
import pinscreen.PinSecurityData
import app.view.support.UiText
import window.ActivityWindow

class PinActivity : BaseActivity() {
  companion object {
    const val ARG_PIN_ACTIVITY_DATA = "argument_pin_activity_data"
  }

  private val pinEngineLazy: Lazy<AccessibilityAnnouncer> = inject()
  private val pinViewModelLazy = viewModel<PinViewModel>()

  override fun provideViewModel(): BaseViewModel {
    return pinViewModelLazy.value
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Launching without the extra fails immediately with IllegalStateException.
    val unlockState = checkNotNull(intent.getParcelableExtra<UnlockState>(ARG_PIN_ACTIVITY_DATA)) {
      "PinActivityData is required"
    }

    ActivityWindow.setup(this)

    // Unlocked opens the unlock flow and announces it for accessibility; PinRequired opens
    // security setup.
    val entryPoint = when (unlockState) {
      UnlockState.Unlocked -> {
        pinEngineLazy.value.announce(UiText.fromResource(R.string.accessibility_pin_unlock_app))
        PinEntryPoint.UNLOCK_APP
      }

      is UnlockState.PinRequired -> PinEntryPoint.SETUP_SECURITY
    }

    // Null for Unlocked, so pinStatus and dalmeRia are passed as null there.
    val data = (unlockState as? UnlockState.PinRequired)

    setContent {
      j5_2.b(
        PinSecurityData(
          entryPoint,
          PinEntryPoint.Source.APP,
          data?.pinStatus,
          data?.dalmeRia
        ),
        remember(this) { PinBackAction(0, this) },
        remember { PinInfoAction(0) },
        remember(this) { PinCompleteAction(0, this) }
      )
    }
  }
}
