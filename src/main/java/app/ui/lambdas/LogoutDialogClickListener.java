/*
 * A dialog click listener that logs out through the fragment's view model, whichever button index
 * it receives.
 */
package app.ui.lambdas;

import android.content.DialogInterface;

import fi.velriria.mobile.user.UserFragment;

public final class LogoutDialogClickListener implements DialogInterface.OnClickListener {
    public final UserFragment fragment;

    public LogoutDialogClickListener(UserFragment userFragment) {
        this.fragment = userFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The view model is fetched from the fragment at click time, not when the listener is
        // built.
        UserViewModel provideViewModel = this.fragment.provideViewModel();
        provideViewModel.logout();
    }
}
