/*
 * Returns the SIM's group identifier level 1 as a string once a permission check passes; a missing
 * TelephonyManager or a null value gives NULL_OR_BLANK.
 */
package sdk.telephony

import android.annotation.SuppressLint
import android.app.Application
import atd.result.ProbeResult
import atd.result.ProbeResult.Failure.Reason
import atd.text.Strings

internal class GroupIdProbe(application: Application) : TelephonyProbe(application) {

    @SuppressLint("MissingPermission")
    override fun probe(): ProbeResult {
        // Either permission is enough; MISSING_PERMISSION is returned only when both checks fail,
        // and TelephonyManager is not touched in that case.
        if (!hasPhoneStatePermission() && !hasPrivilegedPermission()) {
            return ProbeResult.Failure(Reason.MISSING_PERMISSION)
        }

        telephonyManager()?.groupIdLevel1?.let { value ->
            return ProbeResult.Success.StringValue(value)
        }

        return ProbeResult.Failure(Reason.NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val PROPERTY_NAME = Strings.decode(-920923942419556L)
    }
}
