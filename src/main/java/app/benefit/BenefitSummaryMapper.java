/*
 * Maps a BenefitType to the string resource id of its linking summary by ordinal, and implements
 * u2_2.d by reading from xc_2.b. Only ordinal 1 depends on runtime state, through
 * FeatureFlags.wellnessEnabled.
 */
package app.benefit;

import ah0.o_2;

import app.balance2.BenefitType;
import app.feature.FeatureFlags;

import com.google.android.gms.internal.measurement.wc_2;
import com.google.android.gms.internal.measurement.xc_2;

import app.analytics.u2_2;

import fi.eventbrokers.sporttipassimobile.R;

import ph0.k_2;

public final class BenefitSummaryMapper implements u2_2 {
    public static final int getBenefitSummaryResId(BenefitType benefitType) {
        k_2.h(benefitType, "<this>");
        // Cases follow the ordinal, so reordering or inserting BenefitType constants shifts which
        // summary each type receives.
        switch (benefitType.ordinal()) {
            case 0: {
                return R.string.benefit_linking_summary_commute;
            }
            case 1: {
                // The flag is read on every call, so the same ordinal 1 can yield the wellness
                // summary at one moment and the sport summary after the flag changes.
                if (FeatureFlags.wellnessEnabled) {
                    return R.string.benefit_linking_summary_wellness;
                } else {
                    return R.string.benefit_linking_summary_sport;
                }
            }
            case 2: {
                return R.string.benefit_linking_summary_sport_and_culture;
            }
            case 3: {
                return R.string.benefit_linking_summary_lunch;
            }
            case 4: {
                return R.string.benefit_linking_summary_wellbeing;
            }
            // Ordinals 5, 7 and 14 have no summary of their own and share common_unknown.
            case 5:
            case 7:
            case 14: {
                return R.string.common_unknown;
            }
            case 6: {
                return R.string.benefit_linking_summary_flex;
            }
            case 8: {
                return R.string.benefit_linking_summary_ergosafe;
            }
            case 9: {
                return R.string.benefit_linking_summary_bicycle;
            }
            case 10: {
                return R.string.benefit_linking_summary_private_healthcare;
            }
            case 11: {
                return R.string.benefit_linking_summary_dental_care;
            }
            case 12: {
                return R.string.benefit_linking_summary_healthcare;
            }
            case 13: {
                return R.string.benefit_linking_summary_massage;
            }
            // Ordinals above 14 throw o_2, so a new BenefitType constant needs its own case here.
            default: {
                throw new o_2();
            }
        }
    }

    @Override
    public Object d() {
        return ((wc_2) xc_2.b.get()).h();
    }
}
