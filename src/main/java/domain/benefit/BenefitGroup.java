/*
 * Abstract group exposing a list of benefit items and an integer level.
 */
package domain.benefit;

import java.util.List;

public abstract class BenefitGroup {
    public abstract List<BenefitItem> items();

    public abstract int level();
}
