/*
 * Acts as the restart block for showConfirmDialog. It keeps the dialog model and both callbacks,
 * and when the composer re-runs the scope it calls showConfirmDialog again with them.
 */
package app.pinentry;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.backbutton.PinUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogLambda implements Function2 {
    /**
     * Model read again by showConfirmDialog for title, text and labels on each rerun.
     */
    public final PinUiModel dialogState;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public ConfirmDialogLambda(PinUiModel dialogState, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.dialogState = dialogState;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are always derived from the constant 1, so every rerun passes the same flags
        // to showConfirmDialog.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PinUiModel dialogState = this.dialogState;
        Function0 onConfirm = this.onConfirm;
        Function0 onDismiss = this.onDismiss;
        ConfirmDialogKt.showConfirmDialog(dialogState, onConfirm, onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
