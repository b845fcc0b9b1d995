package fi.velriria.mobile.discovery

import app.otp2.OtpViewModel
import app.payment6.LoginData
import text.format.TextSource

/** Maps chosen by kind; kind 2: an OTP screen's login data to its hint (where the code was sent). */
class MapFunction(private val kind: Int, private val target: Any) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        else -> {
            val viewModel = target as OtpViewModel<*>
            when (val loginData = value as LoginData) {
                is LoginData.EmailLoginData -> TextSource.StringId(listOf(loginData.email), viewModel.getEmailHintResId())
                is LoginData.PhoneLoginData -> TextSource.StringId(listOf(loginData.countryPrefix + loginData.phoneNumber), viewModel.getPhoneHintResId())
                else -> null
            }
        }
    }
}
