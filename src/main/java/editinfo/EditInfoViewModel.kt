package editinfo

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.menu.Direction
import app.menu.NavigationCommand
import app.payment6.LoginData
import login.OtpAction
import app.profile.OtpVerifyDelegate
import common.base.BaseViewModel
import common.flow.DefaultSharingStarted
import app.menu.NavCommandFactory
import timber.log.Timber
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
 * Navigation members are forwarded to the injected navigator. (The strong-auth result relay,
 * app.auth.strong.DalmeRiaHandler, is not built: its DalmeRiaResult is written against another
 * ErrorMessage version.)
 */
class EditInfoViewModel(
    private val userRepository: UserRepository,
    private val navigator: OtpVerifyDelegate,
) : BaseViewModel(), OtpVerifyDelegate by navigator {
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

            // The built user model keeps no personal data update methods.
            EditInfoUiState(
                value.firstName,
                value.lastName,
                emptyList(),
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
}
