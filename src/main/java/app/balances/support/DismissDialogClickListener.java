/*
 * Dialog button handler that dismisses the dialog whichever button was pressed.
 */
package app.balances.support;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
