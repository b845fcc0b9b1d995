/*
 * Abstract holder whose single accessor returns the list of benefit groups.
 */
package domain.benefit;

import java.util.List;

public abstract class BenefitGroupList {
    public abstract List<BenefitGroup> groups();
}
