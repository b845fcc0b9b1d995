/*
 * Function object switching on kind: kind 0 wraps a CategoryType.Category in a
 * SiteRequest.CategoryRequest and returns what paymentInteractor.execute gives for it, while other
 * kinds treat the argument as a Boolean and show or dismiss MainActivity's progress dialog.
 */
package app.checkout;

import category.CategoryType;
import fi.velriria.mobile.MainActivity;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import request.SiteRequest;

public final class DialogToggle implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ DialogToggle(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PaymentConfirmationViewModel paymentConfirmationViewModel = (PaymentConfirmationViewModel) this.target;
                CategoryType.Category category = (CategoryType.Category) obj;
                // A null category is rejected before any request is built.
                Intrinsics.checkNotNullParameter(category, "it");
                return paymentConfirmationViewModel.paymentInteractor.execute(new SiteRequest.CategoryRequest(category));
            default:
                // The dialog comes from a Lazy, so the first call creates it even when that call
                // only dismisses.
                Lazy lazy = ((MainActivity) this.target).progressDialogLazy;
                Boolean bool = (Boolean) obj;
                int tabIndex = MainActivity.DEFAULT_TAB_INDEX;
                // Unboxing means a null Boolean throws rather than picking either branch.
                if (bool.booleanValue()) {
                    ((androidx.appcompat.app.b_2) lazy.getValue()).show();
                } else {
                    ((androidx.appcompat.app.b_2) lazy.getValue()).dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
