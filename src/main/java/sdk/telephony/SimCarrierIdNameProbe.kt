/*
 * Returns the carrier name tied to the current SIM as a string on API 29 and above.
 */
package sdk.telephony

import android.app.Application
import android.os.Build
import atd.result.ProbeResult
import atd.result.ProbeResult.Failure.Reason
import atd.text.Strings

internal class SimCarrierIdNameProbe(application: Application) : TelephonyProbe(application) {

    override fun probe(): ProbeResult {
        // The getter exists only from Android Q, so older devices get UNSUPPORTED_OR_DEPRECATED
        // before TelephonyManager is touched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return ProbeResult.Failure(Reason.UNSUPPORTED_OR_DEPRECATED)
        }

        // The platform returns a CharSequence, which is converted with toString(); a null name or
        // missing manager falls to NULL_OR_BLANK.
        telephonyManager()?.simSpecificCarrierIdName?.let { value ->
            return ProbeResult.Success.StringValue(value.toString())
        }

        return ProbeResult.Failure(Reason.NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val PROPERTY_NAME = Strings.decode(-923359188876388L)
    }
}
