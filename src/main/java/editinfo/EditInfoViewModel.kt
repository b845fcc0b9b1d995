package editinfo

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.auth.strong.DalmeRiaHandler
import app.menu.Direction
import app.menu.NavigationCommand
import app.payment6.LoginData
import app.payment6.OtpAction
import app.profile.OtpVerifyDelegate
import common.base.BaseViewModel
import common.flow.FlowSharing
import domain.user.UserRepository
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Navigation and strong-auth members are forwarded to the injected navigator and actionHandler.
 */
internal class EditInfoViewModel(
    private val userRepository: UserRepository,
    private val navigator: OtpVerifyDelegate,
    private val actionHandler: DalmeRiaHandler
) : BaseViewModel(), OtpVerifyDelegate by navigator, DalmeRiaHandler by actionHandler {
    private val userFlow = userRepository.observeUser()
    /**
     * Eager sharing starts collecting at creation, and the value stays null until the first user
     * arrives. Each stateIn here collects userFlow separately.
     */
    val distinctUserState = userFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val inputState: StateFlow<EditInfoUiState> =
        userFlow.map { value ->
            val phone = value.phoneNumber
            // A null email becomes "" so the blank check below can run on it.
            val email = value.email.orEmpty()

            val visiblePhone = phone
            val visibleEmail = email

            // The icon shows only for an explicit false with a non-blank value. A null flag or a
            // blank number hides it.
            val showPhoneConfirmation = value.phoneVerified == false && !visiblePhone.isBlank()
            val showEmailConfirmation = value.emailVerified == false && !visibleEmail.isBlank()

            EditInfoUiState(
                userFirstName = value.firstName,
                userLastName = value.lastName,
                phoneEmailAllowedForOffers = value.personalDataUpdateMethods,
                phoneNumber = visiblePhone,
                showPhoneConfirmationIcon = showPhoneConfirmation,
                email = visibleEmail,
                showEmailConfirmationIcon = showEmailConfirmation
            )
        }.stateIn(viewModelScope, FlowSharing.DEFAULT, EditInfoUiState())

    /**
     * Emitted values are discarded; collecting only runs the fetch, which is cancelled with
     * viewModelScope.
     */
    fun refreshUser() {
        viewModelScope.launch {
            userRepository.fetchUser().collect()
        }
    }

    /**
     * EditInfoOtpDelegate.getFlowForArgs casts its args to EditInfoOtpData, so both sides must
     * keep that type.
     */
    fun navigateToOtp(loginData: LoginData, onetimeAction: OtpAction) {
        navigate2(
            NavigationCommand.ToDirectionsCommand(
                Direction(
                    R.id.user_edit_info_to_otp, bundleOf(
                        "ARGUMENT_OTP_DELEGATE" to "EditInfoOtpDelegate",
                        "ARGUMENT_OTP_DATA" to EditInfoOtpData(loginData, onetimeAction)
                    )
                )
            )
        )
    }
}
