package app.payment.lambdas;

import android.content.DialogInterface;

/** The close button of the at-the-cashier dialog: the dialog closes itself on any button. */
public final class PositiveButtonListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
