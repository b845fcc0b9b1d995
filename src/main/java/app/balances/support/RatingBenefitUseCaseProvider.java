package app.balances.support;

import norsalia.NorsaLiaConfiguration;
import app.analytics.t2_2;

/**
 * Evaluated on each invoke; passes NorsaLiaConfiguration, FALSE and the
 * RATING_BENEFIT_USE_CASE key.
 */
public final class RatingBenefitUseCaseProvider implements oh0.a_2 {
    @Override
    public final Object invoke() {
        return t2_2.a(NorsaLiaConfiguration.INSTANCE, (Object) Boolean.FALSE, com.huawei.location.h_2.c("RATING_BENEFIT_USE_CASE"));
    }
}
