/*
 * Runs one-time-code verification for editing a user's phone number or e-mail address, over a
 * UserRepository. getFlowForArgs must come first: it stores the EditInfoOtpData and sends the
 * code. getNavigator then builds the prompt text from that data, and getFlowForKey performs the
 * action with the entered key. createBundle returns the stored OtpAction as the result.
 */
package editinfo

import android.os.Bundle
import android.os.Parcelable
import logging.AppLogger
import app.otp2.IxsaLorProvider
import app.payment6.LoginData
import domain.resource.Resource
import domain.user.UserRepository
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.flow.Flow
import text.format.TextSource

internal class EditInfoOtpDelegate(private val repository: UserRepository) :
    IxsaLorProvider {

    /**
     * Assigned only in getFlowForArgs. Any other override that reads it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var otpData: EditInfoOtpData

    override fun getRootNavigator(): TextSource.StringId =
        TextSource.StringId(listOf(), R.string.common_empty)
    override fun getNavigator(): TextSource.StringId {
            return when (val loginData = otpData.loginData) {
                is LoginData.PhoneLoginData -> TextSource.StringId(listOf(loginData.let {
                    "${it.countryPrefix} ${it.phoneNumber}"
                }), R.string.otp_verification_text_with_phone_login_data)
                is LoginData.EmailLoginData -> TextSource.StringId(listOf(loginData.email), R.string.otp_verification_text_with_email_login_data)
                else -> TextSource.StringId(listOf(), R.string.onboarding_sms_verification_title_newlined)
            }
        }

    override fun getFlowForArgs(args: Parcelable?): Flow<Resource<Any>> {
        AppLogger.log("launchChallenge($args)")

        // Any args that are null or not EditInfoOtpData make this cast throw.
        val data = args as EditInfoOtpData
        otpData = data

        // Login data that is neither phone nor e-mail fails through error() with
        // IllegalStateException.
        return when (val loginData = data.loginData) {
            is LoginData.PhoneLoginData -> repository.sendPhoneOtp(loginData.countryPrefix, loginData.phoneNumber)
            is LoginData.EmailLoginData -> repository.sendEmailOtp(loginData.email)
            else -> error("Unsupported data: $data")
        }
    }

    override fun createBundle(data: Any): Bundle {
        AppLogger.log("mapActionSuccessToResult($data)")
        return Bundle().apply {
            // The result holds only the stored otpAction; the success data is logged, not stored.
            putSerializable("OTP_ACTION", otpData.otpAction)
        }
    }

    override fun getFlowForKey(key: String?): Flow<Resource<Any>> {
        AppLogger.log("launchAction()")

        // The key is passed through unchanged and may be null.
        return when (val loginData = otpData.loginData) {
            is LoginData.PhoneLoginData -> repository.performPhoneAction(loginData.countryPrefix, loginData.phoneNumber, key)
            is LoginData.EmailLoginData -> repository.performEmailAction(loginData.email, key)
            else -> error("Unsupported data: $otpData")
        }

    }
}
