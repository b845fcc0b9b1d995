/*
 * Reads one property through the inherited readProperty using an encoded name, returning it as a
 * string success or a NULL_OR_BLANK failure when readProperty gives null.
 */
package sdk.probe

import android.app.Application
import atd.probe.Probe
import atd.result.ProbeResult
import atd.result.ProbeResult.Failure.Reason
import atd.text.Strings

internal class AppPropertyProbe(application: Application) : Probe(application) {

    override fun probe(): ProbeResult {
        readProperty(Strings.decode(-920545985297508L))?.let { value ->
            return ProbeResult.Success.StringValue(value)
        }

        return ProbeResult.Failure(Reason.NULL_OR_BLANK)
    }

    companion object {
        /**
         * Decoded once when the companion initialises and exposed as a static field for Java; it
         * comes from a different encoded value than the one probe() reads.
         */
        @JvmField
        val PROPERTY_NAME = Strings.decode(-920593229937764L)
    }
}
