package domain.benefit;

import history.HistoryStatistics;
import java.util.List;
import payment.Site;

/**
 * Exposes a site list next to the HistoryStatistics returned by siteDetails.
 */
public abstract class SiteTypeInfo {
    public abstract List<Site> sites();

    public abstract HistoryStatistics siteDetails();
}
