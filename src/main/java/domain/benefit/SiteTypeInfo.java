/*
 * Abstract pairing of a list of Payment sites with HistoryStatistics details.
 */
package domain.benefit;

import app.payment.model2.Payment;
import statistics.HistoryStatistics;
import java.util.List;

public abstract class SiteTypeInfo {
    public abstract List<Payment> sites();

    public abstract HistoryStatistics siteDetails();
}
