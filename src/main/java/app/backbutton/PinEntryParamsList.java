package app.backbutton;

import app.analytics.ProviderList;
import kotlin.jvm.functions.Function0;
import ph0.g0_2;

import java.util.ArrayList;

/**
 * The args array is kept by reference, so it is the same array that PinEntryContent uses as a
 * remember key.
 */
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
        g0_2 spreadBuilder = new g0_2(2);
        // The coroutine scope always goes last. For example, {source} becomes {source, scope} and
        // an empty array becomes {scope}.
        spreadBuilder.b(this.args);
        spreadBuilder.a(this.pinEntry.coroutineScope);

        ArrayList<Object> arrayList = spreadBuilder.a;

        return ProviderList.parametersOf(arrayList.toArray(new Object[arrayList.size()]));
    }
}
