/*
 * Holds one static MutableStateFlow that starts at null and is shared across the process.
 */
package app.backbutton;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PinStateFlows {

    public static final MutableStateFlow ixsaLorState = StateFlowKt.MutableStateFlow(null);
}
