/*
 * Draws the purchase-complete screen for one captured navigation state, or a FillBox when that
 * state is not PurchaseCompleted. For a completed purchase it builds three callbacks bound to the
 * view model and keeps them in the composer between calls. It then passes them, with the
 * confirmation data and the balance bubble model, to
 * PurchaseCompleteScreens.showPurchaseCompleteScreen.
 */
package app.purchase;

import app.balance.BalanceBubbleModel;
import app.payment6.ConfirmationData;
import app.ui.compose.FillBox;

import domain.resource.Resource;

import l2.k_2$a_2$a;

public final class PaymentNavContent implements oh0.p_2 {

    public final PurchaseState navState;
    public final RemotePurchaseCompleteViewModel viewModel;

    public PaymentNavContent(PurchaseState purchaseState, RemotePurchaseCompleteViewModel remotePurchaseCompleteViewModel) {
        this.navState = purchaseState;
        this.viewModel = remotePurchaseCompleteViewModel;
    }

    @Override
    public final Object y(Object obj, Object changed) {
        l2.k_2 composer = (l2.k_2) obj;
        // Nothing is drawn and composer.F() is called when the low two bits of changed equal 2 and
        // composer.i() is true; for example changed 6 gives 6 & 3 = 2 and skips, while changed 3
        // draws.
        if ((((Number) changed).intValue() & 3) == 2 && composer.i()) {
            composer.F();
        } else if (this.navState instanceof PurchaseState.PurchaseCompleted) {
            composer.M(1552744560);
            PurchaseState.PurchaseCompleted purchaseCompleted = (PurchaseState.PurchaseCompleted) this.navState;
            ConfirmationData confirmationData = purchaseCompleted.confirmationData;
            Resource<BalanceBubbleModel> balanceBubbleModel = purchaseCompleted.balanceBubbleModel;
            composer.M(1552748582);
            RemotePurchaseCompleteViewModel viewModel = this.viewModel;
            boolean balancesChanged = composer.z(viewModel);
            Object goToBalances = composer.x();
            k_2$a_2$a empty = l2.k_2.a_2.a;
            // A new reference is built and handed to composer.r only when composer.z(viewModel) is
            // true or the stored value is the empty marker; otherwise the earlier object is
            // reused. The receipt and back callbacks follow the same test.
            if (balancesChanged || goToBalances == empty) {
                goToBalances = new BalancesNavigationAction(0, viewModel, RemotePurchaseCompleteViewModel.class, "goToBalances", "goToBalances()V", 0);
                composer.r(goToBalances);
            }
            // The cast goes through wh0.g_2 to oh0.a_2, so the stored object must implement both
            // types or a ClassCastException is thrown.
            oh0.a_2 onGoToBalances = (oh0.a_2) ((wh0.g_2) goToBalances);
            composer.G();
            composer.M(1552750021);
            boolean receiptChanged = composer.z(viewModel);
            Object goToReceipt = composer.x();
            if (receiptChanged || goToReceipt == empty) {
                goToReceipt = new ReceiptNavigationAction(0, viewModel, RemotePurchaseCompleteViewModel.class, "goToReceipt", "goToReceipt()V", 0);
                composer.r(goToReceipt);
            }
            oh0.a_2 onGoToReceipt = (oh0.a_2) ((wh0.g_2) goToReceipt);
            composer.G();
            composer.M(1552751424);
            boolean backChanged = composer.z(viewModel);
            Object goBack = composer.x();
            if (backChanged || goBack == empty) {
                // The back callback is a BackPressAction, and its invoke calls navigateHome on the
                // view model.
                goBack = new BackPressAction(0, viewModel, RemotePurchaseCompleteViewModel.class, "goBack", "goBack()V", 0);
                composer.r(goBack);
            }
            wh0.g_2 goBackReference = (wh0.g_2) goBack;
            composer.G();
            // The final 8 is a fixed value from this caller and is not derived from changed.
            PurchaseCompleteScreens.showPurchaseCompleteScreen(confirmationData, balanceBubbleModel, onGoToBalances, onGoToReceipt, (oh0.a_2) goBackReference, composer, 8);
            composer.G();
        } else {
            composer.M(1552753254);
            FillBox.FillBox(null, composer, 0);
            composer.G();
        }
        // All three paths, skipped, completed and fallback, return the same ah0.i0_2.a.
        return ah0.i0_2.a;
    }
}
