/*
 * Kind 0 decides from a resource's ConfirmationData whether the confirmation is enabled; other
 * kinds push a Boolean into the badge registered for R.id.user on MainActivity's bottom
 * navigation, doing nothing if that item has no badge.
 */
package app.checkout;

import app.payment6.ConfirmationData;
import db.amount.Amount2;
import db.amount.Amounts;
import domain.resource.Resource;
import fi.velriria.mobile.MainActivity;
import fi.eventbrokers.sporttipassimobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentEnabledCheck implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ PaymentEnabledCheck(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean hidden;
        switch (this.kind) {
            case 0:
                PaymentConfirmationViewModel paymentConfirmationViewModel = (PaymentConfirmationViewModel) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(resource, "it");
                ConfirmationData confirmationData = (ConfirmationData) resource.data;
                paymentConfirmationViewModel.getClass();
                boolean enabled = true;
                Amounts amounts;
                Amount2 amount2;
                // hidden is true only when data, amounts and refundAdjustedAmount all exist and
                // the amount is marked hidden; any missing link counts as not hidden, matching
                // PaymentFlagMapper kind 0.
                if (confirmationData == null || (amounts = confirmationData.amounts) == null || (amount2 = amounts.refundAdjustedAmount) == null || !amount2.hidden) {
                    hidden = false;
                } else {
                    hidden = true;
                }
                // Disabled when the amount is hidden or agreementInfo is present. E.g. no data at
                // all gives true, while a hidden amount or any agreement gives false.
                if (hidden || (confirmationData != null ? confirmationData.agreementInfo : null) != null) {
                    enabled = false;
                }
                return Boolean.valueOf(enabled);
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                Boolean bool = (Boolean) obj;
                int tabIndex = MainActivity.DEFAULT_TAB_INDEX;
                // The badge map s is looked up by menu item id; a null lookup skips the update.
                rt.a_2 badge = mainActivity.getBinding().bottomNavigationLayout.bottomNavigation.s.get(R.id.user);
                if (badge != null) {
                    badge.i(bool);
                }
                return Unit.INSTANCE;
        }
    }
}
