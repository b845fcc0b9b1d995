/*
 * Returns the SIM operator name as a string, or NULL_OR_BLANK when the manager or the name is
 * null.
 */
package sdk.telephony

import android.app.Application
import atd.result.ProbeResult
import atd.result.ProbeResult.Failure.Reason
import atd.text.Strings

internal class SimOperatorProbe(application: Application) : TelephonyProbe(application) {

    override fun probe(): ProbeResult {
        telephonyManager()?.simOperatorName?.let { value ->
            return ProbeResult.Success.StringValue(value)
        }

        return ProbeResult.Failure(Reason.NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val PROPERTY_NAME = Strings.decode(-923140145544292L)
    }
}
