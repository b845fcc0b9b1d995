/*
 * Function that shows an alert dialog for an ErrorMessage from the fragment. The title is set only
 * when present, the description becomes the message, and the OK button goes to
 * ConfirmDismissListener, so confirming turns scanning back on.
 */
package app.qrreader;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import errors.ErrorMessage;

import fi.velriria.mobile.qrreader.QrReaderFragment;
import fi.eventbrokers.sporttipassimobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShowResultDialog implements Function1<Object, Unit> {

    public final QrReaderFragment fragment;

    public ShowResultDialog(QrReaderFragment qrReaderFragment) {
        this.fragment = qrReaderFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        ErrorMessage errorMessage = (ErrorMessage) obj;
        Intrinsics.checkNotNullParameter(errorMessage, "it");
        QrReaderFragment qrReaderFragmentTyping = this.fragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(qrReaderFragmentTyping.requireContext());
        Number title = errorMessage.getTitle();
        // A null title leaves the dialog untitled; otherwise it is passed to setTitle as a
        // resource id.
        if (title != null) {
            builder.setTitle(title.intValue());
        }
        builder.setMessage(errorMessage.getDescription());
        builder.setPositiveButton(R.string.common_ok, new ConfirmDismissListener(qrReaderFragmentTyping));
        // The dialog is created and shown here and no reference is kept.
        Dialog dialogCreate = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialogCreate, "create(...)");
        dialogCreate.show();

        return Unit.INSTANCE;
    }

}
