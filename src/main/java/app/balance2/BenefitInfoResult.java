/*
 * Holds benefit information for a company: its name, whether a personal balance is available and a
 * list of benefits, compared, hashed and printed over those three fields. The nested
 * BenefitSelection hierarchy carries a balance detail with a benefit list. BenefitSelectionList
 * takes the list it is given, while BenefitSelectionDetail carries only the detail with an empty
 * list.
 */
package app.balance2;

import kotlin.collections.EmptyList;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BenefitInfoResult {
    public final String companyName;
    public final boolean isPersonalBalanceAvailable;
    public final ArrayList benefits;

    public abstract static class BenefitSelection {
        public final BalanceDetail details;
        /**
         * Typed as Object although both subclasses pass a List; it holds EmptyList for
         * BenefitSelectionDetail.
         */
        public final Object benefits;

        public BenefitSelection(BalanceDetail details, List benefits) {
            this.details = details;
            this.benefits = benefits;
        }

        public BenefitSelection() {
            throw null;
        }

        public static final class BenefitSelectionList extends BenefitSelection {
            public BenefitSelectionList(BalanceDetail details, List benefits) {
                super(details, benefits);
            }
        }

        public static final class BenefitSelectionDetail extends BenefitSelection {
            public BenefitSelectionDetail(BalanceDetail details) {
                super(details, EmptyList.INSTANCE);
                // The check runs after super has stored the detail, but a null detail still makes
                // construction throw, so no instance is returned.
                Intrinsics.checkNotNullParameter(details, "details");
            }
        }
    }

    public BenefitInfoResult(String companyName, ArrayList benefits, boolean isPersonalBalanceAvailable) {
        this.companyName = companyName;
        this.isPersonalBalanceAvailable = isPersonalBalanceAvailable;
        this.benefits = benefits;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof BenefitInfoResult) && this.companyName.equals(((BenefitInfoResult) other).companyName) && this.isPersonalBalanceAvailable == ((BenefitInfoResult) other).isPersonalBalanceAvailable && this.benefits.equals(((BenefitInfoResult) other).benefits);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computed as (companyName hash*31 + flag hash)*31 + benefits hash; companyName and
        // benefits must be non-null here and in equals.
        return this.benefits.hashCode() + (this.companyName.hashCode() * 31 + Boolean.hashCode(this.isPersonalBalanceAvailable)) * 31;
    }

    @Override // java.lang.Object
    public String toString() {
        return "BenefitInfoResult(companyName=" + this.companyName + ", isPersonalBalanceAvailable=" + this.isPersonalBalanceAvailable + ", benefits=" + this.benefits + ")";
    }
}
