package mapping

import androidx.lifecycle.MediatorLiveData
import app.otp2.OtpViewModel
import domain.resource.Resource
import domain.resource.AuthError
import errors.CooldownError
import errors.ErrorInfo
import errors.ErrorMessageCode
import errors.ErrorMessage

/**
 * Observes an OTP screen's verification results (kind 1): a success goes to the view model's
 * tracker, an error to its navigator and, as a message, into the screen's errors.
 */
class VerificationErrorMapper<R>(
    private val errors: MediatorLiveData<ErrorMessage>,
    private val kind: Int,
    private val viewModel: OtpViewModel<R>,
) : (Resource<R>) -> Unit {

    override fun invoke(result: Resource<R>) {
        when (result) {
            is Resource.Success -> viewModel.createTracker().invoke(result)
            is Resource.Error -> {
                viewModel.createNavigator().invoke(result)
                when (val type = result.type) {
                    // Inactive and deactivated employees go on to the result screen (the navigator).
                    is AuthError.ApiError2.EmployeeInactiveError, is AuthError.ApiError2.EmployeeDeactivatedError -> null
                    is AuthError.ApiError2.OtpError.InvalidCodeError -> ErrorMessageCode.INVALID_CODE
                    is AuthError.ApiError2.CooldownPeriodActiveError -> CooldownError.COOLDOWN
                    else -> ErrorInfo.of(type)
                }?.let { errors.value = it }
            }
            else -> Unit
        }
    }
}
