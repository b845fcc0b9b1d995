/*
 * Hosts the onboarding layout and exposes the launcher text from its intent through TextProvider.
 * In onCreate, a token refresh is launched when the LoginViewModel's repository reports active;
 * then the content is set and every result value is routed to a DialogActionHandler.
 */
package fi.velriria.mobile.onboarding

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.lifecycle.viewModelScope
import app.common2.ValueConsumer
import app.onboarding.databinding.ActivityOnboardingBinding
import common.base.BaseActivity
import common.base.BaseViewModel
import kotlinx.coroutines.launch
import onboarding2.DialogActionHandler
import onboarding2.LoginViewModel
import onboarding2.handleApiAccessTokenRefresh
import org.koin.androidx.viewmodel.ext.android.viewModel
import text.TextProvider

class OnboardingActivity : BaseActivity<BaseViewModel>(), TextProvider {

    /**
     * Returns an empty string until onCreate reads the extra, and never null despite the nullable
     * type.
     */
    override fun getDisplayText(): String? = launcherInfo

    private var launcherInfo: String = ""

    private val viewModel: LoginViewModel by viewModel()

    override fun provideViewModel(): BaseViewModel = viewModel

    private val viewBinding: ActivityOnboardingBinding by lazy {
        ActivityOnboardingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // draw the content behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // A missing extras bundle or key gives an empty string, so fragments that ask this
        // activity for its text never receive null.
        launcherInfo = intent.extras?.getString("LAUNCHER_INFO_KEY") ?: ""
        viewModel.apply {
            if (repository.isActive()) {
                // viewModelScope ties the refresh to the view model, so it outlives activity
                // recreation and is cancelled only when the view model is cleared.
                viewModelScope.launch {
                    handleApiAccessTokenRefresh()
                }
            }
        }
        setContentView(viewBinding.root)
        // The handler is cast to (Unit) -> Unit so ValueConsumer can wrap it, and the annotation
        // silences the unchecked-cast warning.
        @Suppress("UNCHECKED_CAST")
        viewModel.result.observe(this, ValueConsumer(DialogActionHandler(0, this) as (Unit) -> Unit))
    }

}
