/*
 * Function0 whose behavior depends on kind: 0 runs the payload as a Function0 and returns Unit,
 * and any other value treats the payload as a SelectLoginMethodViewModel and returns its saved
 * state.
 */
package app.balances.bike;

import android.os.Bundle;

import bundles.Bundles;

import functions.Function0;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;

import v2.SelectLoginMethodViewModel;

public final class SwitchedInvoker implements Function0
{
    public final int kind;
    public final Object payload;

    public SwitchedInvoker(int kind, Object payload)
    {
        this.kind = kind;
        this.payload = payload;
    }

    @Override public final Object invoke()
    {
        // The payload's runtime type must match kind, otherwise the cast throws
        // ClassCastException.
        switch (kind)
        {
            case 0:
                ((Function0)payload).invoke();
                return Unit.INSTANCE;
            default:
                // Saves state into a fresh bundle; an empty bundle is reported as null.
                final SelectLoginMethodViewModel viewModel = (SelectLoginMethodViewModel)payload;
                final Bundle bundle = Bundles.bundleOf(Arrays.copyOf(new Pair[0], 0));
                viewModel.registry.performSave(bundle);
                return bundle.isEmpty() ? null : bundle;
        }
    }
}
