/*
 * Reports whether an ICC card is present as a boolean; only a missing TelephonyManager produces a
 * NULL_OR_BLANK failure.
 */
package sdk.telephony

import android.app.Application
import atd.result.ProbeResult
import atd.result.ProbeResult.Failure.Reason
import atd.text.Strings

internal class IccCardProbe(application: Application) : TelephonyProbe(application) {

    override fun probe(): ProbeResult {
        telephonyManager()?.let { manager ->
            return ProbeResult.Success.BooleanValue(manager.hasIccCard())
        }

        return ProbeResult.Failure(Reason.NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val PROPERTY_NAME = Strings.decode(-920996956863588L)
    }
}
