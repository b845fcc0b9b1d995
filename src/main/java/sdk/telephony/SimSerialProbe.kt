/*
 * Returns the SIM serial number as a string, with no permission check beforehand.
 */
package sdk.telephony

import android.annotation.SuppressLint
import android.app.Application
import atd.result.ProbeResult
import atd.result.ProbeResult.Failure.Reason
import atd.text.Strings

internal class SimSerialProbe(application: Application) : TelephonyProbe(application) {

    @SuppressLint("MissingPermission", "HardwareIds")
    override fun probe(): ProbeResult {
        // A SecurityException is caught here, so a denied read is reported as NULL_OR_BLANK, the
        // same as a null serial or missing manager.
        try {
            telephonyManager()?.simSerialNumber?.let { value ->
                return ProbeResult.Success.StringValue(value)
            }
        } catch (se: SecurityException) {
            // do nothing
        }

        return ProbeResult.Failure(Reason.NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val PROPERTY_NAME = Strings.decode(-923213159988324L)
    }
}
