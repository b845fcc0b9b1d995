/*
 * Dialog button handler that opens the system application-details settings screen for this app's
 * own package.
 */
package app.qrreader;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import fi.velriria.mobile.qrreader.QrReaderFragment;

public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {

    public final QrReaderFragment fragment;

    public OpenAppSettingsListener(QrReaderFragment qrReaderFragment) {
        this.fragment = qrReaderFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Fragment qrReaderFragmentTyping = this.fragment;
        // getClass is called only for its implicit null check on the fragment.
        qrReaderFragmentTyping.getClass();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The data URI has the package scheme and the app's package name as its scheme-specific
        // part.
        intent.setData(Uri.fromParts("package", qrReaderFragmentTyping.requireActivity().getPackageName(), null));
        // The result returns to the fragment's activity-result callback under this request code.
        qrReaderFragmentTyping.startActivityForResult(intent, 57669);
    }

}
