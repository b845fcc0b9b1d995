package app.profile

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.lifecycle.Observer
import app.payment6.OtpResult
import fi.eventbrokers.sporttipassimobile.R
import login.OtpAction

/** What a confirmed one-time code did, by the OtpAction's ordinal (OtpStatusContent's mapping). */
enum class OtpSuccessMessage(@StringRes val titleRes: Int, @StringRes val messageRes: Int?) {
    PHONE_VERIFIED(R.string.profile_otp_phone_verified, null),
    EMAIL_VERIFIED(R.string.profile_otp_email_verified, null),
    PHONE_CHANGED(R.string.profile_otp_phone_changed, null),
    EMAIL_CHANGED(R.string.profile_otp_email_changed, null),
}

/**
 * As the decompiled OtpScreen / OtpStatusContent draw it on the profile and the edit details:
 * while the delegate's latest code result is a success, the message of the action it confirmed.
 */
@Composable
fun OtpScreen(otpVerifyDelegate: OtpVerifyDelegate) {
    val result by produceState<OtpResult?>(null, otpVerifyDelegate) {
        val live = otpVerifyDelegate.otpResult
        val observer = Observer<OtpResult?> { value = it }
        live.observeForever(observer)
        awaitDispose { live.removeObserver(observer) }
    }
    val shown = result?.takeIf { it.status == OtpResult.Status.SUCCESS } ?: return
    val action = BundleCompat.getSerializable(shown.data, "OTP_ACTION", OtpAction::class.java) ?: return
    val message = OtpSuccessMessage.entries[action.ordinal]
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = stringResource(message.titleRes))
        message.messageRes?.let { Text(text = stringResource(it)) }
    }
}
