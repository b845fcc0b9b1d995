/*
 * Parameters factory for PinEntryViewModel. Each invoke reads the Lazy interactor, which resolves
 * it on the first read, and builds a new IxsaLorCallbacks over the navigation. The error channel
 * is wrapped with receiveAsFlow, so each error reaches one collector.
 */
package app.backbutton;

import kotlinx.coroutines.flow.FlowKt;
import org.koin.core.parameter.ParametersHolderKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import pin.interactor.IxsaLor;

public final class PinEntryParamsProvider implements Function0 {

    public final Lazy<IxsaLor<?, ?>> paramsProvider;

    public final PinEntryNavigation pinEntry;

    public final PinEntryState flowType;

    public PinEntryParamsProvider(PinEntryNavigation pinEntryNavigation, PinEntryState pinEntryState, Lazy<IxsaLor<?, ?>> lazy) {
        this.pinEntry = pinEntryNavigation;
        this.flowType = pinEntryState;
        this.paramsProvider = lazy;
    }

    @Override
    public final Object invoke() {
        // Parameters for the PIN entry view model: interactor, callbacks, style and error stream
        return ParametersHolderKt.parametersOf(
                paramsProvider.getValue(),
                new IxsaLorCallbacks(pinEntry),
                flowType,
                FlowKt.receiveAsFlow(pinEntry.multiScreenErrorFlow)
        );
    }
}
