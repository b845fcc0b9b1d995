/*
 * Dialog button handler that dismisses the dialog and sets mutableScanEnabled to true on the
 * fragment's view model, turning scanning back on after a lookup switched it off.
 */
package app.qrreader;

import android.content.DialogInterface;

import fi.velriria.mobile.qrreader.QrReaderFragment;

public final class ConfirmDismissListener implements DialogInterface.OnClickListener {

    public final QrReaderFragment fragment;

    public ConfirmDismissListener(QrReaderFragment qrReaderFragment) {
        this.fragment = qrReaderFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.fragment.provideViewModel().mutableScanEnabled.setValue(Boolean.TRUE);
    }

}
