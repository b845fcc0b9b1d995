/*
 * Reports the telephony device identifier that matches the phone type: the IMEI on GSM phones and
 * the MEID on CDMA phones. Any other phone type, a missing TelephonyManager or a SecurityException
 * produces a NULL_OR_BLANK failure.
 */
package sdk.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.telephony.TelephonyManager.PHONE_TYPE_CDMA
import android.telephony.TelephonyManager.PHONE_TYPE_GSM
import atd.result.ProbeResult
import atd.result.ProbeResult.Failure.Reason
import atd.text.Strings

internal class DeviceIdProbe(application: Application) : TelephonyProbe(application) {

    private fun getDeviceId(): String? {
        // telephonyManager() is called again inside each branch, and any phone type other than GSM
        // or CDMA yields null.
        val property = when (telephonyManager()?.phoneType) {
            PHONE_TYPE_GSM -> telephonyManager()?.imei
            PHONE_TYPE_CDMA -> telephonyManager()?.meid
            else -> null
        }

        return property
    }

    @SuppressLint("HardwareIds", "MissingPermission")
    override fun probe(): ProbeResult {
        // No permission check runs first, so a SecurityException from either getter is caught and
        // reported as NULL_OR_BLANK rather than MISSING_PERMISSION.
        try {
            getDeviceId()?.let { value ->
                return ProbeResult.Success.StringValue(value)
            }
        } catch (se: SecurityException) {
            // do nothing
        }

        return ProbeResult.Failure(Reason.NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val PROPERTY_NAME = Strings.decode(-920850927975524L)
    }
}
