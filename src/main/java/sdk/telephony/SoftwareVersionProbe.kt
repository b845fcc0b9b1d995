/*
 * Returns the device software version as a string after checking for the phone-state permission.
 */
package sdk.telephony

import android.annotation.SuppressLint
import android.app.Application
import atd.result.ProbeResult
import atd.result.ProbeResult.Failure.Reason
import atd.text.Strings

internal class SoftwareVersionProbe(application: Application) : TelephonyProbe(application) {

    @SuppressLint("MissingPermission")
    override fun probe(): ProbeResult {
        // Unlike GroupIdProbe, only the phone-state permission is checked, so a privileged
        // permission alone still yields MISSING_PERMISSION.
        if (!hasPhoneStatePermission()) {
            return ProbeResult.Failure(Reason.MISSING_PERMISSION)
        }

        telephonyManager()?.deviceSoftwareVersion?.let { value ->
            return ProbeResult.Success.StringValue(value)
        }

        return ProbeResult.Failure(Reason.NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val PROPERTY_NAME = Strings.decode(-921069971307620L)
    }
}
