package editinfo

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.auth.strong.DalmeRiaHandler
import app.biometric.SecretsStatus
import app.compose.SecurityData
import app.compose.SecurityFlow
import app.menu.Direction
import app.menu.NavigationCommand
import app.payment6.LoginData
import login.OtpAction
import app.profile.OtpVerifyDelegate
import common.base.BaseViewModel
import common.flow.DefaultSharingStarted
import app.menu.NavCommandFactory
import timber.log.Timber
import domain.user.DalmeRiaState
import domain.user.UserRepository
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Navigation and strong-auth members are forwarded to the injected navigator and actionHandler.
 */
class EditInfoViewModel(
    private val userRepository: UserRepository,
    private val navigator: OtpVerifyDelegate,
    @JvmField val actionHandler: DalmeRiaHandler
) : BaseViewModel(), OtpVerifyDelegate by navigator, DalmeRiaHandler by actionHandler {
    // Each collection fetches the user from the backend, and again on each refreshUser; its
    // result's user is shown.
    private val refreshes = MutableStateFlow(0)
    private val userFlow = refreshes.flatMapLatest { userRepository.observeUser() }.mapNotNull { it.data }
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
            val showPhoneConfirmation = value.phoneNumberVerified == false && !visiblePhone.isNullOrBlank()
            val showEmailConfirmation = value.emailVerified == false && !visibleEmail.isBlank()

            EditInfoUiState(
                value.firstName,
                value.lastName,
                value.personalDataUpdateMethods,
                visiblePhone,
                showPhoneConfirmation,
                visibleEmail,
                showEmailConfirmation
            )
        }.stateIn(viewModelScope, DefaultSharingStarted, EditInfoUiState())

    /** Fetches the user again (after a changed e-mail or phone number); the screen shows the result. */
    fun refreshUser() {
        refreshes.value++
    }

    /**
     * EditInfoOtpDelegate.getFlowForArgs casts its args to EditInfoOtpData, so both sides must
     * keep that type.
     */
    fun navigateToOtp(loginData: LoginData, onetimeAction: OtpAction) {
        navigate(
            NavigationCommand.ToDirectionsCommand(
                Direction(
                    R.id.user_edit_info_to_otp, bundleOf(
                        "ARGUMENT_OTP_DELEGATE" to "EditInfoOtpDelegate",
                        "ARGUMENT_OTP_DATA" to EditInfoOtpData(loginData, onetimeAction)
                    )
                ), false, 14
            )
        )
    }

    /** Sends a code to the user's e-mail address to verify it (the decompiled VerifyEmailAction). */
    fun verifyEmail() {
        Timber.d("verifyEmail()")
        navigateToOtp(LoginData.EmailLoginData(distinctUserState.value?.email.orEmpty(), null), OtpAction.VERIFY_EMAIL)
    }

    /** Sends a code to the user's phone number to verify it (the decompiled VerifyPhoneNumberAction). */
    fun verifyPhoneNumber() {
        Timber.d("verifyPhoneNumber()")
        val user = distinctUserState.value
        navigateToOtp(LoginData.PhoneLoginData(user?.phoneNumberPrefix.orEmpty(), user?.phoneNumber.orEmpty(), null), OtpAction.VERIFY_PHONE)
    }

    fun navigateToEditEmail() {
        Timber.d("navigateToEditEmail()")
        navigate(NavCommandFactory.createDirections(R.id.edit_info_to_edit_email))
    }

    fun navigateToEditPhoneNumber() {
        Timber.d("navigateToEditPhoneNumber()")
        navigate(NavCommandFactory.createDirections(R.id.edit_info_to_edit_phone))
    }

    fun navigateToAccountRemoval() {
        Timber.d("navigateToAccountRemoval()")
        navigate(NavCommandFactory.createDirections(R.id.user_edit_info_to_account_removal))
    }

    /**
     * Opens the security flow for a profile update by strong authentication (as the decompiled
     * NavigateToDalmeRiaAction does): the PIN is left as it is, the strong authentication is
     * optional, so the flow's one step is the provider's.
     */
    fun navigateToDalmeRia() {
        val securityData = SecurityData(
            SecurityFlow.SETUP_SECURITY,
            SecurityFlow.Source.USER_PROFILE,
            SecretsStatus.PinStatus.OPTIONAL_SET,
            DalmeRiaState.OPTIONAL
        )
        navigate(
            NavigationCommand.ToDirectionsCommand(
                Direction.DirectionsBuilder.create(R.id.user_edit_info_to_security_screen, "ARGUMENT_SECURITY_DATA" to securityData),
                false, 14
            )
        )
    }
}
