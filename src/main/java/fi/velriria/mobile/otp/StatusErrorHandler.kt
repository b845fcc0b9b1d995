/*
 * Checks each one-time password view state and writes a warning to the app log when a successful
 * state carries a status code outside the accepted set.
 */
package fi.velriria.mobile.otp

import logging.AppLog
import onetimepassword.OneTimePasswordState
import state.ViewState

object StatusErrorHandler : (ViewState<OneTimePasswordState>) -> Unit {
    override fun invoke(result: ViewState<OneTimePasswordState>) {
        when (result) {
            is ViewState.Failure -> {
            }
            is ViewState.Success -> {
                // Success states must carry data, because a null value here throws a
                // NullPointerException.
                val nameValidState: OneTimePasswordState = result.data!!
                when (nameValidState.statusCode) {
                    // These three codes pass silently, and every other code is logged as a warning
                    // whose wording depends on its ordinal.
                    OneTimePasswordState.StatusCode.OK,
                    OneTimePasswordState.StatusCode.FIRST_TIME_USAGE,
                    OneTimePasswordState.StatusCode.NEW_ACCOUNT_LINKED -> Unit
                    else -> AppLog.logWarning(
                        // The status code with ordinal 3 gets a message of its own
                        if (nameValidState.statusCode.ordinal == 3) {
                            "Unknown status code in response ${nameValidState.statusCode}!"
                        } else {
                            "Something weird went down, statusCode is ${nameValidState.statusCode}"
                        }
                    )
                }
            }
        }
    }
}
