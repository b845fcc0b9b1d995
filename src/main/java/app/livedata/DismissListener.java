/*
 * Button handler that cancels the dialog instead of dismissing it, so the dialog's cancel listener
 * also runs for this button.
 */
package app.livedata;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.cancel();
    }
}
