/*
 * Backs the security settings screen: it loads the secrets status, maps it to UI state and turns
 * switch and button clicks into navigation. Construction launches a fetch, and
 * RefreshSecurityCollector writes its results into mutableState. state maps each value of
 * mutableState through mapToUiState for observers. Click handlers read the current mutableState to
 * choose a SecurityFlow and navigate to the PIN screen with it, while security events go to the
 * injected SecurityDelegate.
 */
package app.security2

import app.security.SecretsResult
import app.security.SyncSecretsUseCase
import app.menu.Direction
import app.menu.NavigationCommand
import app.biometric.SecretsStatus.PinStatus
import app.biometric.isOnOrOptional
import app.calmetia.state.PaymentStateMachine
import app.compose.SecurityData
import app.compose.SecurityFlow
import common.base.BaseViewModel
import fi.eventbrokers.sporttipassimobile.R
import fi.eventbrokers.sporttipassimobile.R.id as ViewIds
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SecurityViewModel(
    private val delegate: SecurityDelegate,
    internal val securityFetcher: SyncSecretsUseCase,
    private val securityConfig: PaymentStateMachine
) : BaseViewModel(), SecurityDelegate by delegate {

    // Imitate that there is no data until first emission is done.
    internal val mutableState = MutableStateFlow(SecretsResult(false, false, PinStatus.DISABLED))
    /**
     * Upstream collection runs only while someone subscribes. Until the first mapped value
     * arrives, observers see the placeholder that was mapped at construction.
     */
    val state: StateFlow<SecurityUiState> = SecurityStateFlow()
            .stateIn(
                    viewModelScope,
                    SharingStarted.WhileSubscribed(),
                    mutableState.value.mapToUiState()
            )

    init {
        // Runs on construction, so the placeholder is replaced as soon as the fetcher emits data.
        refreshSecurity()
    }

    fun openSecurityTab(data: SecurityFlow) {
        val pinStatus = mutableState.value.pinStatus
        // When getCallback returns null, the dalmeRia value passed in SecurityData is null.
        val user = securityConfig.getCallback()
        val navigationCommand = NavigationCommand.ToDirectionsCommand(
            Direction.DirectionsBuilder.create(
                ViewIds.security_to_pin_v2, Pair(
                    "ARGUMENT_SECURITY_DATA",
                    SecurityData(data, SecurityFlow.Source.SECURITY_TAB, pinStatus, user?.dalmeRia)
                )
            ), false, 0
        )
        navigate(navigationCommand)
    }

    fun onChangePinClick() = openSecurityTab(SecurityFlow.CHANGE_PIN)

    fun onForgotPinClick() = openSecurityTab(SecurityFlow.FORGOT_PIN)

    /** The master switch sets the protection up, or removes the PIN once it is set. */
    fun onMasterSwitchUpdate() =
        openSecurityTab(if (mutableState.value.pinStatus.isOnOrOptional()) SecurityFlow.DELETE_PIN else SecurityFlow.SETUP_SECURITY)

    /** The biometrics switch adds the device key, or removes it once it is on. */
    fun onChildSwitchUpdate() =
        openSecurityTab(if (mutableState.value.biometricsEnabled) SecurityFlow.DELETE_BIOMETRY else SecurityFlow.SET_BIOMETRY)

    fun goBack() = navigate(NavigationCommand.BackCommand.INSTANCE)

    /**
     * Launched in viewModelScope, so the fetch is cancelled when the ViewModel is cleared.
     */
    private fun refreshSecurity() {
        viewModelScope.launch {
            securityFetcher.execute(SyncSecretsUseCase.Parameters(Unit)).collect(RefreshSecurityCollector(this@SecurityViewModel))
        }
    }

    /**
     * A hand-written map over mutableState: each collector gets its own subscription, and every
     * value is mapped before it is passed downstream.
     */
    private inner class SecurityStateFlow : Flow<SecurityUiState> {
        override suspend fun collect(collector: FlowCollector<SecurityUiState>) {
            mutableState.collect(SecurityStateMapCollector(collector, this@SecurityViewModel))
        }

        private inner class SecurityStateMapCollector(private val downstream: FlowCollector<SecurityUiState>, private val viewModel: SecurityViewModel) : FlowCollector<SecretsResult> {
            override suspend fun emit(value: SecretsResult) {
                val mappedResult = viewModel.run { value.mapToUiState() }
                downstream.emit(mappedResult)
            }
        }
    }

    companion object {
        private fun SecretsResult.mapToUiState(): SecurityUiState {

            // The switch is checked exactly when isOnOrOptional() is false. When it is true, the
            // switch is unchecked and shows the enabled subtitle, and onMasterSwitchUpdate opens
            // DELETE_PIN for the same status.
            val isMasterSwitchChecked = !pinStatus.isOnOrOptional()
            // Only the two NOT_SET statuses make the switch clickable. DISABLED, the placeholder's
            // status, gives false.
            val isMasterSwitchClickable = pinStatus in listOf(PinStatus.OPTIONAL_NOT_SET, PinStatus.REQUIRED_NOT_SET)

            val masterSwitchUiState = MasterSwitchUiState(
                    isMasterSwitchChecked,
                    isMasterSwitchClickable,
                    R.string.security_protect_benefits_toggle_title,
                    true,
                    if (pinStatus.isOnOrOptional()) {
                        R.string.security_pin_code_enabled_label_subtitle
                    } else {
                        R.string.security_pin_code_toggle_subtitle_android
                    },
                    R.drawable.ic_padlock
            )

            return SecurityUiState(this, masterSwitchUiState)
        }
    }
}
