/*
 * Passes the incoming Result to the dialog's onCompleted callback and then dismisses the dialog.
 */
package app.rating.feedback;

import ah0.i0_2;

import app.veldatix.VeldaTixViewModel;

public final class FeedbackResultHandler implements oh0.l_2 {
    public final PrimaryApplier dialog;
    public FeedbackResultHandler(PrimaryApplier dialog) {
        this.dialog = dialog;
    }
    @Override
    public final Object invoke(Object o) {
        VeldaTixViewModel.Result result = (VeldaTixViewModel.Result) o;
        PrimaryApplier dialog = this.dialog;
        ph0.j_2 onCompleted = dialog.onCompleted;
        // onCompleted must be set before a result arrives; if it is null, ph0.k_2.n gets the field
        // name and nothing after it runs, so the dialog stays open.
        if (onCompleted == null) {
            ph0.k_2.n("onCompleted");
            throw null;
        }
        ((oh0.l_2) onCompleted).invoke(result);
        dialog.dismiss();
        return i0_2.a;
    }
}
