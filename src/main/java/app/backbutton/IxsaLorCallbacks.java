/*
 * Adapts PinEntryCallbacks to the lambdas held by a PinEntryNavigation: biometry goes to onClose,
 * clear goes to onCancel, input goes to onSuccess and submit goes to onAccountBlocked. The
 * navigation's fields are final, so this class only forwards calls and keeps no state of its own.
 */
package app.backbutton;

import kotlin.jvm.functions.Function0;
import app.pinentry.PinEntryCallbacks;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class IxsaLorCallbacks implements PinEntryCallbacks {

    public final PinEntryNavigation pinEntry;

    public IxsaLorCallbacks(PinEntryNavigation pinEntry) {
        this.pinEntry = pinEntry;
    }

    @Override
    public final void onBiometry() {
        PinEntryNavigation pinEntryNavigation = this.pinEntry;

        Function0<Unit> taggedAction = pinEntryNavigation.onClose;
        if (taggedAction != null) {
            taggedAction.invoke();
        }
    }

    @Override
    public final void onClear() {
        PinEntryNavigation pinEntryNavigation = this.pinEntry;

        Function0<Unit> switchSupplier = pinEntryNavigation.onCancel;
        if (switchSupplier != null) {
            switchSupplier.invoke();
        }
    }

    @Override
    public final void onInput(Object result) {
        // The argument must be a non-null Unit; any other type fails the cast with
        // ClassCastException before the null check runs.
        Intrinsics.checkNotNullParameter((Unit) result, "result");
        PinEntryNavigation pinEntryNavigation = this.pinEntry;

        Function0<Unit> dispatchAction = pinEntryNavigation.onSuccess;
        if (dispatchAction != null) {
            dispatchAction.invoke();
        }
    }

    @Override
    public final void onSubmit() {
        // There is no null check here because the PinEntryNavigation constructor rejects a null
        // onAccountBlocked.
        this.pinEntry.onAccountBlocked.invoke();
    }
}
