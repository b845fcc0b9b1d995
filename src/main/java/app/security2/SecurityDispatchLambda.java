/*
 * A single Function1 class with two bodies chosen by kind. Kind 0 takes a modifier and returns the
 * foundation helper's result for it, with target cast to Function0; MasterSwitch uses this as its
 * clickable branch. Any other kind treats target as a BenefitsActivationOtpViewModel and passes it
 * a loaded UserBenefits resource.
 */
package app.security2;

import app.otp2.BenefitsActivationOtpViewModel;
import domain.resource.Resource;
import fi.velriria.mobile.data.user.benefits.UserBenefits;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityDispatchLambda implements Function1 {

    public final Object target;

    public final int kind;

    public SecurityDispatchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) arg;
                Intrinsics.checkNotNullParameter(modifier, "$this$conditional");
                return androidx.compose.foundation.b_2.d(modifier, false, null, (Function0) target, 15);
            }
            default: {
                BenefitsActivationOtpViewModel model = (BenefitsActivationOtpViewModel) target;
                Resource.SdkCityCase resource = (Resource.SdkCityCase) arg;
                Intrinsics.checkNotNullParameter(resource, "it");
                // A non-empty benefits list selects employee_is_active; an empty one selects
                // employee_is_active_without_benefits. requireData is called twice, here and again
                // for updateBenefits.
                final String s = (!((UserBenefits) resource.requireData()).benefits.isEmpty()) ? "employee_is_active" : "employee_is_active_without_benefits";
                // The employee status is updated before the benefits list.
                model.updateEmployeeStatus(s);
                model.updateBenefits((UserBenefits) resource.requireData());
                return Unit.INSTANCE;
            }
        }
    }
}
