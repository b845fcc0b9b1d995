/*
 * One Function1 class that does one of two jobs depending on kind. With kind 0 the target is a
 * PartnerBenefitsUseCase and the value is a token string, and the result is the connect URL built
 * from the environment name. With any other kind the target is an ErrorReporter and the value is
 * an ErrorMessage, which is reported, and Unit is returned. A target or value of the wrong type
 * for the kind fails its cast.
 */
package flow.transform;

import errors.ErrorMessage;
import app.util.ErrorReporter;
import app.util.UrlUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PartnerConnectLambda implements Function1 {

    public final int kind;
    public final Object target;

    public PartnerConnectLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((String) value, "jwtToken");
                PartnerBenefitsUseCase benefits = (PartnerBenefitsUseCase) target;
                // Passes three parts to UrlUtils.join in this order: the environment name, the
                // fixed connect path with its query key, then the token.
                return UrlUtils.join(benefits.environment.getName(), "user/partner_benefits/v1/connect?integration_token=", (String) value);

            default:
                ((ErrorReporter) target).report((ErrorMessage) value);
                return Unit.INSTANCE;
        }
    }
}
