/*
 * Immutable record of one employee's benefit balance, and the entity that InsertBalancesAdapter
 * writes as a row of the balances table. The constructor copies its arguments into final fields
 * and rejects only a null balancesType. The getters override the superclass and return those
 * fields unchanged. equals, hashCode and toString all walk every field in the same fixed order,
 * from employeeId through position, so two records are equal only when all of their values match.
 * Reference-typed fields other than balancesType are not null-checked, and primitive fields always
 * carry a value.
 */
package balances;

import db.amount.Amount2;

import app.balance2.AnnualUsageLimit;

import app.balance2.BalanceInfo;
import balancemodel.BalancePeriod;
import app.balance2.BenefitDescriptiveInfo;
import app.balance2.BenefitInfo;
import app.balance2.BenefitType;
import balancemodel.DeductionSources;
import app.balance2.LunchConfiguration;
import balancemodel.TopupError;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

public final class BalanceDetail extends app.balance2.BalanceDetail {
    /**
     * Bound as column 1 of the row. It is a primitive, so it is never null, and equals compares it
     * with !=.
     */
    public final int employeeId;
    /**
     * The only field the constructor null-checks. It is stored by its enum name and compared by
     * identity in equals.
     */
    public final BenefitType balancesType;
    /**
     * flex and cumulative are tri-state: true, false or null, stored as 1, 0 or NULL.
     */
    public final Boolean flex;
    public final Boolean cumulative;
    /**
     * A primitive double. equals uses Double.compare, so NaN matches NaN but 0.0 and -0.0 differ.
     */
    public final double deductiblePercentage;
    public final Amount2 availableBalance;
    public final Amount2 combinedAvailableBalance;
    public final Amount2 balance;
    public final Amount2 suggestedPersonalBalance;
    public final Amount2 benefitMinimumAmount;
    public final Amount2 benefitMaximumAmount;
    public final Amount2 benefitContractMaximumAmount;
    /**
     * Usage counters. Each is bound as an integer column, or as NULL when absent.
     */
    public final Integer usagesCount;
    public final Integer usagesLimit;
    /**
     * Written to the row as JSON through the Moshi adapter that BalancesInjector builds lazily.
     */
    public final AnnualUsageLimit annualUsageLimit;
    public final Integer usagesAvailable;
    public final Boolean topupEnabled;
    /**
     * Written as KYC_REQUIRED for ordinal 0 and UNKNOWN for ordinal 1, and compared by identity in
     * equals.
     */
    public final TopupError topupError;
    public final Boolean payoutEnabled;
    /**
     * balanceInfo, benefitInfo and benefitDescriptiveInfo contribute only their text to hashCode
     * and to the stored row, while equals compares the whole objects.
     */
    public final BalanceInfo balanceInfo;
    public final BenefitInfo benefitInfo;
    /**
     * Written as ANNUAL, DAILY or UNKNOWN for ordinals 0, 1 and 2.
     */
    public final BalancePeriod period;
    public final Integer periods;
    /**
     * Its value elements are joined with ';' when stored, and hashCode uses that value collection.
     */
    public final DeductionSources deductionSources;
    public final Amount2 benefitTotalAmount;
    public final Amount2 benefitEmployerAmount;
    public final Amount2 benefitEmployerShareLimit;
    /**
     * Stored as ISO date text, or NULL when absent.
     */
    public final LocalDate expirationDate;
    public final Boolean nextYearTransferable;
    public final Boolean restrictItems;
    /**
     * Both lunch settings are stored as the text produced by the DAO's lunch converter, or NULL
     * when it yields none.
     */
    public final LunchConfiguration agreementLunch;
    public final LunchConfiguration openLunch;
    public final BenefitDescriptiveInfo benefitDescriptiveInfo;
    /**
     * The last column, bound as placeholder 34.
     */
    public final int position;

    /**
     * Arguments are assigned strictly by position, and many neighbours share a type (Amount2,
     * Boolean, Integer). Swapping two of them still compiles but puts the values into the wrong
     * fields and columns.
     */
    public BalanceDetail(int employeeId, BenefitType balancesType, Boolean bool, Boolean bool2, double d, Amount2 availableBalance, Amount2 combinedAvailableBalance, Amount2 balance, Amount2 amount2, Amount2 amount22, Amount2 amount23, Amount2 amount24, Integer num, Integer num2, AnnualUsageLimit annualUsageLimit, Integer num3, Boolean bool3, TopupError topupError, Boolean bool4, BalanceInfo balanceInfo, BenefitInfo benefitInfo, BalancePeriod period, Integer num4, DeductionSources deductionSources, Amount2 amount25, Amount2 amount26, Amount2 amount27, LocalDate localDate, Boolean bool5, Boolean bool6, LunchConfiguration agreementLunch, LunchConfiguration openLunch, BenefitDescriptiveInfo benefitDescriptiveInfo, int position) {
        super();
        // Throws before any field is set when balancesType is null. No other argument is checked.
        Intrinsics.checkNotNullParameter(balancesType, "balancesType");
        this.employeeId = employeeId;
        this.balancesType = balancesType;
        this.flex = bool;
        this.cumulative = bool2;
        this.deductiblePercentage = d;
        this.availableBalance = availableBalance;
        this.combinedAvailableBalance = combinedAvailableBalance;
        this.balance = balance;
        this.suggestedPersonalBalance = amount2;
        this.benefitMinimumAmount = amount22;
        this.benefitMaximumAmount = amount23;
        this.benefitContractMaximumAmount = amount24;
        this.usagesCount = num;
        this.usagesLimit = num2;
        this.annualUsageLimit = annualUsageLimit;
        this.usagesAvailable = num3;
        this.topupEnabled = bool3;
        this.topupError = topupError;
        this.payoutEnabled = bool4;
        this.balanceInfo = balanceInfo;
        this.benefitInfo = benefitInfo;
        this.period = period;
        this.periods = num4;
        this.deductionSources = deductionSources;
        this.benefitTotalAmount = amount25;
        this.benefitEmployerAmount = amount26;
        this.benefitEmployerShareLimit = amount27;
        this.expirationDate = localDate;
        this.nextYearTransferable = bool5;
        this.restrictItems = bool6;
        this.agreementLunch = agreementLunch;
        this.openLunch = openLunch;
        this.benefitDescriptiveInfo = benefitDescriptiveInfo;
        this.position = position;
    }

    @Override
    public final Integer getPeriods() {
        return this.periods;
    }

    @Override
    public final Boolean getRestrictItems() {
        return this.restrictItems;
    }

    @Override
    public final Amount2 getSuggestedPersonalBalance() {
        return this.suggestedPersonalBalance;
    }

    @Override
    public final Boolean getTopupEnabled() {
        return this.topupEnabled;
    }

    @Override
    public final TopupError getTopupError() {
        return this.topupError;
    }

    @Override
    public final Integer getUsagesAvailable() {
        return this.usagesAvailable;
    }

    @Override
    public final Integer getUsagesCount() {
        return this.usagesCount;
    }

    @Override
    public final Integer getUsagesLimit() {
        return this.usagesLimit;
    }

    @Override
    public final LunchConfiguration getAgreementLunch() {
        return this.agreementLunch;
    }

    @Override
    public final AnnualUsageLimit getAnnualUsageLimit() {
        return this.annualUsageLimit;
    }

    @Override
    public final Amount2 getAvailableBalance() {
        return this.availableBalance;
    }

    @Override
    public final Amount2 getBalance() {
        return this.balance;
    }

    @Override
    public final BalanceInfo getBalanceInfo() {
        return this.balanceInfo;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance short-circuits the field-by-field comparisons.
        if (this == other) {
            return true;
        }
        // This class is final, so only BalanceDetail instances pass. A parent-typed object or null
        // returns false.
        if (!(other instanceof BalanceDetail)) {
            return false;
        }
        BalanceDetail other2 = (BalanceDetail) other;
        // Comparisons run in declaration order and stop at the first difference. Primitives and
        // enums use !=, and every other reference uses Intrinsics.areEqual, which treats two nulls
        // as equal.
        if (employeeId != other2.employeeId) return false;
        if (balancesType != other2.balancesType) return false;
        if (!Intrinsics.areEqual(flex, other2.flex)) return false;
        if (!Intrinsics.areEqual(cumulative, other2.cumulative)) return false;
        // Double.compare is used rather than ==, because with == a NaN percentage would make a
        // record unequal to itself.
        if (Double.compare(deductiblePercentage, other2.deductiblePercentage) != 0) return false;
        if (!Intrinsics.areEqual(availableBalance, other2.availableBalance)) return false;
        if (!Intrinsics.areEqual(combinedAvailableBalance, other2.combinedAvailableBalance)) return false;
        if (!Intrinsics.areEqual(balance, other2.balance)) return false;
        if (!Intrinsics.areEqual(suggestedPersonalBalance, other2.suggestedPersonalBalance)) return false;
        if (!Intrinsics.areEqual(benefitMinimumAmount, other2.benefitMinimumAmount)) return false;
        if (!Intrinsics.areEqual(benefitMaximumAmount, other2.benefitMaximumAmount)) return false;
        if (!Intrinsics.areEqual(benefitContractMaximumAmount, other2.benefitContractMaximumAmount)) return false;
        if (!Intrinsics.areEqual(usagesCount, other2.usagesCount)) return false;
        if (!Intrinsics.areEqual(usagesLimit, other2.usagesLimit)) return false;
        if (!Intrinsics.areEqual(annualUsageLimit, other2.annualUsageLimit)) return false;
        if (!Intrinsics.areEqual(usagesAvailable, other2.usagesAvailable)) return false;
        if (!Intrinsics.areEqual(topupEnabled, other2.topupEnabled)) return false;
        if (topupError != other2.topupError) return false;
        if (!Intrinsics.areEqual(payoutEnabled, other2.payoutEnabled)) return false;
        if (!Intrinsics.areEqual(balanceInfo, other2.balanceInfo)) return false;
        if (!Intrinsics.areEqual(benefitInfo, other2.benefitInfo)) return false;
        if (period != other2.period) return false;
        if (!Intrinsics.areEqual(periods, other2.periods)) return false;
        if (!Intrinsics.areEqual(deductionSources, other2.deductionSources)) return false;
        if (!Intrinsics.areEqual(benefitTotalAmount, other2.benefitTotalAmount)) return false;
        if (!Intrinsics.areEqual(benefitEmployerAmount, other2.benefitEmployerAmount)) return false;
        if (!Intrinsics.areEqual(benefitEmployerShareLimit, other2.benefitEmployerShareLimit)) return false;
        if (!Intrinsics.areEqual(expirationDate, other2.expirationDate)) return false;
        if (!Intrinsics.areEqual(nextYearTransferable, other2.nextYearTransferable)) return false;
        if (!Intrinsics.areEqual(restrictItems, other2.restrictItems)) return false;
        if (!Intrinsics.areEqual(agreementLunch, other2.agreementLunch)) return false;
        if (!Intrinsics.areEqual(openLunch, other2.openLunch)) return false;
        if (!Intrinsics.areEqual(benefitDescriptiveInfo, other2.benefitDescriptiveInfo)) return false;
        // Reached only when all earlier fields match, so position alone can still make two records
        // unequal.
        return position == other2.position;
    }

    @Override
    public final BenefitType getBalancesType() {
        return this.balancesType;
    }

    @Override
    public final Amount2 getBenefitContractMaximumAmount() {
        return this.benefitContractMaximumAmount;
    }

    @Override
    public final BenefitDescriptiveInfo getBenefitDescriptiveInfo() {
        return this.benefitDescriptiveInfo;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain: each step adds one field's hash to the running total and
        // multiplies by 31, and int overflow wraps silently. Example with employeeId 2: the chain
        // starts at 2 * 31 = 62, and the next step is (balancesType hash + 62) * 31.
        int hashCode = Integer.hashCode(this.employeeId) * 31;
        int hashCode1 = (this.balancesType.hashCode() + hashCode) * 31;
        // i11 holds the last reference field's hash, and stays 0 when benefitDescriptiveInfo is
        // null.
        int i11 = 0;
        Boolean bool = this.flex;
        // A null field contributes 0, which matches equals treating two nulls as equal.
        int hashCode2 = (hashCode1 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.cumulative;
        int hashCode3 = (hashCode2 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        // Double.hashCode mixes the value's bits, so 0.0 and -0.0 hash differently, consistent
        // with Double.compare in equals.
        int hashCode4 = (Double.hashCode(this.deductiblePercentage) + hashCode3) * 31;
        // There is no null check here or for balance, so a null in either field makes hashCode
        // throw NullPointerException.
        int hashCode5 = (this.availableBalance.hashCode() + hashCode4) * 31;
        Amount2 amount2 = this.combinedAvailableBalance;
        int hashCode6 = (hashCode5 + (amount2 == null ? 0 : amount2.hashCode())) * 31;
        int hashCode7 = (this.balance.hashCode() + hashCode6) * 31;
        Amount2 amount22 = this.suggestedPersonalBalance;
        int hashCode8 = (hashCode7 + (amount22 == null ? 0 : amount22.hashCode())) * 31;
        Amount2 amount23 = this.benefitMinimumAmount;
        int hashCode9 = (hashCode8 + (amount23 == null ? 0 : amount23.hashCode())) * 31;
        Amount2 amount24 = this.benefitMaximumAmount;
        int hashCode10 = (hashCode9 + (amount24 == null ? 0 : amount24.hashCode())) * 31;
        Amount2 amount25 = this.benefitContractMaximumAmount;
        int hashCode11 = (hashCode10 + (amount25 == null ? 0 : amount25.hashCode())) * 31;
        Integer num = this.usagesCount;
        int hashCode12 = (hashCode11 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.usagesLimit;
        int hashCode13 = (hashCode12 + (num2 == null ? 0 : num2.hashCode())) * 31;
        AnnualUsageLimit annualUsageLimit = this.annualUsageLimit;
        int hashCode14 = (hashCode13 + (annualUsageLimit == null ? 0 : annualUsageLimit.hashCode())) * 31;
        Integer num3 = this.usagesAvailable;
        int hashCode15 = (hashCode14 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Boolean bool3 = this.topupEnabled;
        int hashCode16 = (hashCode15 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        TopupError topupError = this.topupError;
        int hashCode17 = (hashCode16 + (topupError == null ? 0 : topupError.hashCode())) * 31;
        Boolean bool4 = this.payoutEnabled;
        int hashCode18 = (hashCode17 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        BalanceInfo balanceInfo = this.balanceInfo;
        // Only the text of balanceInfo is hashed, the same string that InsertBalancesAdapter
        // stores in column 20.
        int hashCode19 = (hashCode18 + (balanceInfo == null ? 0 : balanceInfo.text.hashCode())) * 31;
        BenefitInfo benefitInfo = this.benefitInfo;
        int hashCode20 = (hashCode19 + (benefitInfo == null ? 0 : benefitInfo.text.hashCode())) * 31;
        BalancePeriod period = this.period;
        int hashCode21 = (hashCode20 + (period == null ? 0 : period.hashCode())) * 31;
        Integer num4 = this.periods;
        int hashCode22 = (hashCode21 + (num4 == null ? 0 : num4.hashCode())) * 31;
        DeductionSources deductionSources = this.deductionSources;
        // Hashes the value collection rather than the DeductionSources object itself.
        int hashCode23 = (hashCode22 + (deductionSources == null ? 0 : deductionSources.value.hashCode())) * 31;
        Amount2 amount26 = this.benefitTotalAmount;
        int hashCode24 = (hashCode23 + (amount26 == null ? 0 : amount26.hashCode())) * 31;
        Amount2 amount27 = this.benefitEmployerAmount;
        int hashCode25 = (hashCode24 + (amount27 == null ? 0 : amount27.hashCode())) * 31;
        Amount2 amount28 = this.benefitEmployerShareLimit;
        int hashCode26 = (hashCode25 + (amount28 == null ? 0 : amount28.hashCode())) * 31;
        LocalDate localDate = this.expirationDate;
        int hashCode27 = (hashCode26 + (localDate == null ? 0 : localDate.hashCode())) * 31;
        Boolean bool5 = this.nextYearTransferable;
        int hashCode28 = (hashCode27 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        Boolean bool6 = this.restrictItems;
        int hashCode29 = (hashCode28 + (bool6 == null ? 0 : bool6.hashCode())) * 31;
        LunchConfiguration lunchConfiguration = this.agreementLunch;
        int hashCode30 = (hashCode29 + (lunchConfiguration == null ? 0 : lunchConfiguration.hashCode())) * 31;
        LunchConfiguration lunchConfiguration2 = this.openLunch;
        int hashCode31 = (hashCode30 + (lunchConfiguration2 == null ? 0 : lunchConfiguration2.hashCode())) * 31;
        BenefitDescriptiveInfo benefitDescriptiveInfo = this.benefitDescriptiveInfo;
        if (benefitDescriptiveInfo != null) {
            i11 = benefitDescriptiveInfo.text.hashCode();
        }
        // position is added after the final multiply, so it is the only term not scaled by 31.
        return Integer.hashCode(this.position) + ((hashCode31 + i11) * 31);
    }

    @Override
    public final Amount2 getBenefitEmployerAmount() {
        return this.benefitEmployerAmount;
    }

    @Override
    public final Amount2 getBenefitEmployerShareLimit() {
        return this.benefitEmployerShareLimit;
    }

    @Override
    public final BenefitInfo getBenefitInfo() {
        return this.benefitInfo;
    }

    @Override
    public final Amount2 getBenefitMaximumAmount() {
        return this.benefitMaximumAmount;
    }

    @Override
    public final Amount2 getBenefitMinimumAmount() {
        return this.benefitMinimumAmount;
    }

    @Override
    public final Amount2 getBenefitTotalAmount() {
        return this.benefitTotalAmount;
    }

    @Override
    public final Amount2 getCombinedAvailableBalance() {
        return this.combinedAvailableBalance;
    }

    @Override
    public final Boolean getCumulative() {
        return this.cumulative;
    }

    /**
     * A primitive, so it always returns a number. The insert adapter writes it with bindDouble and
     * never as NULL.
     */
    @Override
    public final double getDeductiblePercentage() {
        return this.deductiblePercentage;
    }

    @Override
    public final DeductionSources getDeductionSources() {
        return this.deductionSources;
    }

    @Override
    public final int getEmployeeId() {
        // A primitive id, never null, written as column 1 with bindLong.
        return this.employeeId;
    }

    @Override
    public final LocalDate getExpirationDate() {
        // May be null. When set, it is written as ISO date text in column 28.
        return this.expirationDate;
    }

    @Override
    public final String toString() {
        // Every field is copied into a local first, then appended in declaration order.
        int i11 = this.employeeId;
        BenefitType benefitType = this.balancesType;
        Boolean bool = this.flex;
        Boolean bool2 = this.cumulative;
        double d = this.deductiblePercentage;
        Amount2 amount2 = this.availableBalance;
        Amount2 amount22 = this.combinedAvailableBalance;
        Amount2 amount23 = this.balance;
        Amount2 amount24 = this.suggestedPersonalBalance;
        Amount2 amount25 = this.benefitMinimumAmount;
        Amount2 amount26 = this.benefitMaximumAmount;
        Amount2 amount27 = this.benefitContractMaximumAmount;
        Integer num = this.usagesCount;
        Integer num2 = this.usagesLimit;
        AnnualUsageLimit annualUsageLimit = this.annualUsageLimit;
        Integer num3 = this.usagesAvailable;
        Boolean bool3 = this.topupEnabled;
        TopupError topupError = this.topupError;
        Boolean bool4 = this.payoutEnabled;
        BalanceInfo balanceInfo = this.balanceInfo;
        BenefitInfo benefitInfo = this.benefitInfo;
        BalancePeriod period = this.period;
        Integer num4 = this.periods;
        DeductionSources deductionSources = this.deductionSources;
        Amount2 amount28 = this.benefitTotalAmount;
        Amount2 amount29 = this.benefitEmployerAmount;
        Amount2 amount210 = this.benefitEmployerShareLimit;
        LocalDate localDate = this.expirationDate;
        Boolean bool5 = this.nextYearTransferable;
        Boolean bool6 = this.restrictItems;
        LunchConfiguration lunchConfiguration = this.agreementLunch;
        LunchConfiguration lunchConfiguration2 = this.openLunch;
        BenefitDescriptiveInfo benefitDescriptiveInfo = this.benefitDescriptiveInfo;
        int i12 = this.position;
        // Produces one line such as BalanceDetailLocal(employeeId=7, balancesType=X, flex=null,
        // ..., position=0). Each value goes through StringBuilder.append, so null prints as null
        // and nested objects use their own toString.
        StringBuilder sb2 = new StringBuilder("BalanceDetailLocal(employeeId=");
        sb2.append(i11);
        sb2.append(", balancesType=");
        sb2.append(benefitType);
        sb2.append(", flex=");
        sb2.append(bool);
        sb2.append(", cumulative=");
        sb2.append(bool2);
        sb2.append(", deductiblePercentage=");
        // append(double) prints the decimal form, for example 25.0 for a percentage of 25.
        sb2.append(d);
        sb2.append(", availableBalance=");
        sb2.append(amount2);
        sb2.append(", combinedAvailableBalance=");
        sb2.append(amount22);
        sb2.append(", balance=");
        sb2.append(amount23);
        sb2.append(", suggestedPersonalBalance=");
        sb2.append(amount24);
        sb2.append(", benefitMinimumAmount=");
        sb2.append(amount25);
        sb2.append(", benefitMaximumAmount=");
        sb2.append(amount26);
        sb2.append(", benefitContractMaximumAmount=");
        sb2.append(amount27);
        sb2.append(", usagesCount=");
        sb2.append(num);
        sb2.append(", usagesLimit=");
        sb2.append(num2);
        sb2.append(", annualUsageLimit=");
        sb2.append(annualUsageLimit);
        sb2.append(", usagesAvailable=");
        sb2.append(num3);
        sb2.append(", topupEnabled=");
        sb2.append(bool3);
        sb2.append(", topupError=");
        sb2.append(topupError);
        sb2.append(", payoutEnabled=");
        sb2.append(bool4);
        sb2.append(", balanceInfo=");
        sb2.append(balanceInfo);
        sb2.append(", benefitInfo=");
        sb2.append(benefitInfo);
        sb2.append(", period=");
        sb2.append(period);
        sb2.append(", periods=");
        sb2.append(num4);
        sb2.append(", deductionSources=");
        sb2.append(deductionSources);
        sb2.append(", benefitTotalAmount=");
        sb2.append(amount28);
        sb2.append(", benefitEmployerAmount=");
        sb2.append(amount29);
        sb2.append(", benefitEmployerShareLimit=");
        sb2.append(amount210);
        sb2.append(", expirationDate=");
        sb2.append(localDate);
        sb2.append(", nextYearTransferable=");
        sb2.append(bool5);
        sb2.append(", restrictItems=");
        sb2.append(bool6);
        sb2.append(", agreementLunch=");
        sb2.append(lunchConfiguration);
        sb2.append(", openLunch=");
        sb2.append(lunchConfiguration2);
        sb2.append(", benefitDescriptiveInfo=");
        sb2.append(benefitDescriptiveInfo);
        sb2.append(", position=");
        sb2.append(i12);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public final Boolean getFlex() {
        return this.flex;
    }

    @Override
    public final Boolean getNextYearTransferable() {
        return this.nextYearTransferable;
    }

    @Override
    public final LunchConfiguration getOpenLunch() {
        return this.openLunch;
    }

    @Override
    public final Boolean getPayoutEnabled() {
        return this.payoutEnabled;
    }

    @Override
    public final BalancePeriod getPeriod() {
        return this.period;
    }
}
