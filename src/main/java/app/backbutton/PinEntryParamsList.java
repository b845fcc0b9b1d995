/*
 * Koin parameters factory for a PIN step: it spreads the step's remember keys and appends the
 * navigation's coroutine scope. The scope is read when invoke runs, not when the object is
 * constructed.
 */
package app.backbutton;

import org.koin.core.parameter.ParametersHolderKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.SpreadBuilder;


public final class PinEntryParamsList implements Function0 {

    public final Object[] args;

    public final PinEntryNavigation pinEntry;

    public PinEntryParamsList(Object[] objArr, PinEntryNavigation pinEntry) {
        this.args = objArr;
        this.pinEntry = pinEntry;
    }

    @Override
    public final Object invoke() {
        // The given arguments followed by the coroutine scope
        SpreadBuilder spreadBuilder = new SpreadBuilder(2);
        spreadBuilder.addSpread(this.args);
        spreadBuilder.add(this.pinEntry.coroutineScope);

        // For example, keys of {source} give parametersOf(source, scope), and an empty key array
        // gives just the scope.
        return ParametersHolderKt.parametersOf(spreadBuilder.toArray(new Object[spreadBuilder.size()]));
    }
}
