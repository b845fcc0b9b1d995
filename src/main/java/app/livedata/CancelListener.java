/*
 * Adapts a Kotlin no-argument function to a dialog cancel listener. Each time the dialog is
 * cancelled, the stored callback runs once and the dialog argument is ignored.
 */
package app.livedata;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final Function0 callback;

    public CancelListener(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.callback.invoke();
    }
}
