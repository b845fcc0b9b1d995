/*
 * A text item showing when the bike benefit starts. The title is the bike_benefit_from string, and
 * the subtitle is fromDate formatted by BalanceMappings.formatDate with str. Mask 28 leaves no
 * popup and priority 0.
 */
package app.benefit.info;

import app.balances.BalanceMappings;
import fi.eventbrokers.sporttipassimobile.R;
import kotlin.jvm.internal.Intrinsics;
import text.format.TextSource;

import java.time.LocalDate;

public final class BikeFromItem extends BenefitItem.TextItem {
    public BikeFromItem(LocalDate fromDate, String str) {
        super(new TextSource.StringId(bh0.q_2.V(new Object[0]), R.string.bike_benefit_from), BalanceMappings.formatDate(checkedDate(fromDate), str), null, 0, 28);
    }

    /**
     * Lets the null check on fromDate run inside the super call, before the date is formatted.
     */
    private static LocalDate checkedDate(LocalDate fromDate) {
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        return fromDate;
    }
}
