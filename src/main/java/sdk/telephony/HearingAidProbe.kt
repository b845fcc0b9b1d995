/*
 * Reports hearing aid compatibility support as a boolean; only a missing TelephonyManager yields a
 * failure, because the platform call itself returns a plain boolean.
 */
package sdk.telephony

import android.app.Application
import atd.result.ProbeResult
import atd.result.ProbeResult.Failure.Reason
import atd.text.Strings

internal class HearingAidProbe(application: Application) : TelephonyProbe(application) {

    override fun probe(): ProbeResult {
        telephonyManager()?.let { manager ->
            return ProbeResult.Success.BooleanValue(manager.isHearingAidCompatibilitySupported)
        }

        return ProbeResult.Failure(Reason.NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val PROPERTY_NAME = Strings.decode(-921142985751652L)
    }
}
