/*
 * Turns balance enums and dates into rb0.a_2 values. For the enums it picks a string resource id
 * and passes it to l60.l_2.e; for dates it formats through al0.c.b and wraps the result with
 * l60.l_2.g.
 */
package app.balances;

import fi.eventbrokers.sporttipassimobile.R;

import java.time.LocalDate;

import app.balance2.u_2;

public final class BalanceMappings {
    public static final rb0.a_2.d_2 intervalLabel(aa0.i_2.a_2 interval) {
        int labelId;
        // A null interval throws NullPointerException here, as any Java switch on a null enum
        // does.
        switch (interval) {
            case MONTHLY:
                labelId = R.string.bike_benefit_interval_monthly;
                break;
            // Every interval other than MONTHLY gets the empty label.
            default:
                labelId = R.string.common_empty;
                break;
        }
        return l60.l_2.e(labelId);
    }

    public static final rb0.a_2.d_2 benefitInfoLabel(u_2 period) {
        int labelId;
        // matched by the declaration order of the period constants
        switch (period.ordinal()) {
            case 0:
                labelId = R.string.benefit_info_per_year;
                break;
            case 1:
                labelId = R.string.benefit_info_per_day;
                break;
            // Ordinals from 2 upward share the empty label, and a null period throws
            // NullPointerException at ordinal().
            default:
                labelId = R.string.common_empty;
                break;
        }
        return l60.l_2.e(labelId);
    }

    public static final rb0.a_2.a_3 formatDate(LocalDate date, String pattern) {
        ph0.k_2.h(date, "<this>");
        return l60.l_2.g(al0.c.b(date, pattern));
    }
}
