/*
 * Wraps a list of Capability objects so that equality, hash code and string form all follow the
 * wrapped list.
 */
package domain.benefit;

import capability.Capability;
import java.util.List;

public final class BenefitList {
    /**
     * Declared as Object but set only from the constructor's List; it must be non-null for equals
     * and hashCode to work.
     */
    public final Object benefitList;

    public BenefitList(List<? extends Capability> benefitList) {
        this.benefitList = benefitList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BenefitList)) {
            return false;
        }
        BenefitList benefitList = (BenefitList) obj;
        return this.benefitList.equals(benefitList.benefitList);
    }

    public final int hashCode() {
        return this.benefitList.hashCode();
    }

    public final String toString() {
        return "BenefitList(benefitList=" + this.benefitList + ")";
    }
}
