/*
 * Turns a benefit category into ShareUseCase.Params keyed by the enum constant's name in lower
 * case, which is the argument type BenefitTypeListMapper expects.
 */
package app.history.epoxy;

import app.stats.ShareUseCase;
import capability.Capability;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.Locale;

public final class BenefitTypeNameMapper implements Function1 {
    @Override
    public final Object invoke(final Object value) {
        final Capability.BenefitCategory benefitType = ((Capability.BenefitCategory) value);
        Intrinsics.checkNotNullParameter(benefitType, "benefitType");
        String lowerCase = benefitType.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        ShareUseCase.Params params = new ShareUseCase.Params(lowerCase);
        return params;
    }
}
