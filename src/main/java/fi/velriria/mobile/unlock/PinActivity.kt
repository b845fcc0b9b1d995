/*
 * Reads a required UnlockState extra, picks a SecurityFlow from it and renders SecurityScreen with
 * Compose. Unlocked opens the unlock flow and makes an accessibility announcement first.
 * PinRequired opens the setup flow and passes on its pinStatus and dalmeRia.
 */
package fi.velriria.mobile.unlock

import app.a11y.A11yAnnouncer
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import common.base.BaseActivity
import app.compose.SecurityScreen
import fi.eventbrokers.sporttipassimobile.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pin.PinBackAction
import pin.PinCompleteAction
import pin.PinInfoAction
import app.mapping.PinViewModel
import app.compose.SecurityData
import app.compose.SecurityFlow
import app.view.support.UiText
import window.ActivityWindow

class PinActivity : BaseActivity<PinViewModel>() {
  companion object {
    const val ARG_PIN_ACTIVITY_DATA = "argument_pin_activity_data"
  }

  private val pinEngineLazy: Lazy<A11yAnnouncer> = inject()
  val pinViewModel = viewModel<PinViewModel>()

  override fun provideViewModel(): PinViewModel {
    return pinViewModel.value
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Launching without this extra throws IllegalStateException with the given message, so every
    // caller must put an UnlockState under ARG_PIN_ACTIVITY_DATA.
    val unlockState = checkNotNull(intent.getParcelableExtra<UnlockState>(ARG_PIN_ACTIVITY_DATA)) {
      "PinActivityData is required"
    }

    // The window is configured before setContent attaches the Compose content.
    ActivityWindow.setup(this)

    val entryPoint = when (unlockState) {
      is UnlockState.Unlocked -> {
        pinEngineLazy.value.announce(UiText.fromResource(R.string.accessibility_pin_unlock_app))
        SecurityFlow.UNLOCK_APP
      }

      is UnlockState.PinRequired -> SecurityFlow.SETUP_SECURITY
      else -> error("Unknown unlock state $unlockState")
    }

    // Null for Unlocked, so pinStatus and dalmeRia are passed as null there.
    val data = (unlockState as? UnlockState.PinRequired)

    // The back and complete actions are remembered with the activity as their key, so they are
    // rebuilt only if that key changes. The info action has no key and is kept for the whole
    // composition.
    setContent {
      SecurityScreen(
        SecurityData(
          entryPoint,
          SecurityFlow.Source.APP,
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
