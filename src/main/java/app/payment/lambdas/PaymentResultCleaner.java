/*
 * Holds two callbacks. Case 0 clears resultJob on a PaymentAgreementChecks and passes the given
 * Resource through unchanged. The default case forwards the argument to b on target and returns
 * Unit.
 */
package app.payment.lambdas;

import domain.resource.Resource;
import fi.velriria.mobile.payment.PaymentAgreementChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentResultCleaner implements Function1 {
    public final int caseIndex;
    public final Object target;

    public PaymentResultCleaner(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Resource resource = (Resource) obj;
                // A null resource fails this check before resultJob is cleared.
                Intrinsics.checkNotNullParameter(resource, "it");
                ((PaymentAgreementChecks) this.target).resultJob = null;
                // The resource is returned unchanged, so clearing resultJob is this step's only
                // effect.
                return resource;
            default:
                ((g2.n0_2) this.target).b((o4.l_2) obj);
                return Unit.INSTANCE;
        }
    }
}
