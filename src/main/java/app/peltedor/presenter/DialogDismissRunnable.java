/*
 * Runnable that dismisses the PritaNoViewModel it was built with, using it as an android Dialog,
 * for code that accepts a Runnable.
 */
package app.peltedor.presenter;

import android.app.Dialog;

import ph0.k_2;

public final class DialogDismissRunnable implements Runnable {
    public final PritaNoViewModel owner;

    public DialogDismissRunnable(PritaNoViewModel pritaNoViewModel) {
        this.owner = pritaNoViewModel;
    }

    public final void run() {
        Dialog dialog = this.owner;
        k_2.h(dialog, "this$0");
        dialog.dismiss();
    }
}
