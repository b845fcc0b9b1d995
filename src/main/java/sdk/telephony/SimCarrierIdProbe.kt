/*
 * Returns the carrier id tied to the current SIM as an integer, reporting
 * UNSUPPORTED_OR_DEPRECATED below Android Q.
 */
package sdk.telephony

import android.app.Application
import android.os.Build
import atd.result.ProbeResult
import atd.result.ProbeResult.Failure.Reason
import atd.text.Strings

internal class SimCarrierIdProbe(application: Application) : TelephonyProbe(application) {

    override fun probe(): ProbeResult {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return ProbeResult.Failure(Reason.UNSUPPORTED_OR_DEPRECATED)
        }

        // The id is a plain Int, so this only guards a missing manager; an unknown carrier comes
        // back as a success holding -1.
        telephonyManager()?.simSpecificCarrierId?.let { value ->
            return ProbeResult.Success.IntValue(value)
        }

        return ProbeResult.Failure(Reason.NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val PROPERTY_NAME = Strings.decode(-923286174432356L)
    }
}
