package onboarding2;

import android.content.DialogInterface;

/**
 * Does nothing itself: the dialog closes through AlertDialog's default button dismissal.
 */
public final class SessionDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
