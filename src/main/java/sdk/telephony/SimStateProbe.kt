/*
 * Returns the raw SIM state integer as reported by TelephonyManager; only a missing manager
 * produces a NULL_OR_BLANK failure.
 */
package sdk.telephony

import android.app.Application
import atd.result.ProbeResult
import atd.result.ProbeResult.Failure.Reason
import atd.text.Strings

internal class SimStateProbe(application: Application) : TelephonyProbe(application) {

    override fun probe(): ProbeResult {
        telephonyManager()?.let { manager ->
            return ProbeResult.Success.IntValue(manager.simState)
        }

        return ProbeResult.Failure(Reason.NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val PROPERTY_NAME = Strings.decode(-923432203320420L)
    }
}
