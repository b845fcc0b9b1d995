/*
 * Both kinds read a Resource. Kind 0 reports whether the refund-adjusted amount of its
 * ConfirmationData is hidden, and other kinds map the resource through OptionPicker kind 2 to the
 * PaymentOption to display.
 */
package app.checkout;

import app.payment6.ConfirmationData;
import db.amount.Amount2;
import db.amount.Amounts;
import domain.resource.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentFlagMapper implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ PaymentFlagMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        switch (this.kind) {
            case 0:
                ConfirmationData confirmationData = (ConfirmationData) resource.data;
                Amounts amounts;
                Amount2 amount2;
                boolean hidden;
                // Any missing step from data to refundAdjustedAmount yields false instead of an
                // exception.
                if (confirmationData != null && (amounts = confirmationData.amounts) != null && (amount2 = amounts.refundAdjustedAmount) != null) {
                    hidden = amount2.hidden;
                } else {
                    hidden = false;
                }
                return Boolean.valueOf(hidden);
            default:
                // A null resource is rejected before mapping.
                Intrinsics.checkNotNullParameter(resource, "resource");
                return resource.map(new OptionPicker(2));
        }
    }
}
