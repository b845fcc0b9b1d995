/*
 * Dialog button handler that dismisses the dialog and calls retry on the fragment's view model,
 * which re-posts the last scanned code for another lookup.
 */
package app.qrreader;

import android.content.DialogInterface;

import fi.velriria.mobile.qrreader.QrReaderFragment;

public final class RetryDismissListener implements DialogInterface.OnClickListener {

    public final QrReaderFragment fragment;

    public RetryDismissListener(QrReaderFragment qrReaderFragment) {
        this.fragment = qrReaderFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.fragment.provideViewModel().retry();
    }

}
