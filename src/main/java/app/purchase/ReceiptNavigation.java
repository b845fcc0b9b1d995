/*
 * Function object bound to a RemotePurchaseCompleteViewModel that opens the receipt screen. It
 * reads the view model's current confirmation data and, when present, navigates along the
 * remote-confirmation-to-receipt direction, carrying that data in a Bundle.
 */
package app.purchase;

import android.os.Bundle;

import kotlin.Unit;
import app.menu.Direction;
import app.menu.NavigationCommand;
import kotlin.jvm.functions.Function0;
import app.payment6.ConfirmationData;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReceiptNavigation extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        RemotePurchaseCompleteViewModel viewModel = (RemotePurchaseCompleteViewModel) this.receiver;
        ConfirmationData value = (ConfirmationData) viewModel.getConfirmationData().getValue();
        // While no confirmation data is set, the call does nothing. Only a non-null value is put
        // in the bundle, under the RECEIPT_DATA_ID key.
        if (value != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("RECEIPT_DATA_ID", value);
            Direction navAction = new Direction(fi.eventbrokers.sporttipassimobile.R.id.remote_confirmation_to_receipt, bundle);
            viewModel.navigate(new NavigationCommand.ToDirectionsCommand(navAction, false, 14));
        }
        return Unit.INSTANCE;
    }

    public ReceiptNavigation(int arity, Object receiverArg, Class owner, String name, String signature, int flags) {
        super(arity, receiverArg, owner, name, signature, flags);
    }
}
