/*
 * Abstract description of one balance whose subclasses supply every value through abstract
 * properties, while this class derives the lunch options from a few of them and defines value
 * equality over all of them. isLunchEnabled and getLunchOptions read only balancesType,
 * restrictItems, agreementLunch and benefitContractMaximumAmount. equals and hashCode cover the
 * same full set of properties, so a property added to the class has to be added to both to keep
 * equal objects hashing alike.
 */
package app.balance2

import balancemodel.BalancePeriod
import balancemodel.DeductionSources
import balancemodel.TopupError
import db.amount.Amount2
import java.time.LocalDate
import java.util.LinkedHashSet

abstract class BalanceDetail {

    abstract val employeeId: Int
    abstract val balancesType: BenefitType
    abstract val flex: Boolean?
    abstract val cumulative: Boolean?
    abstract val deductiblePercentage: Double
    abstract val availableBalance: Amount2
    abstract val combinedAvailableBalance: Amount2?
    abstract val balance: Amount2
    abstract val suggestedPersonalBalance: Amount2?
    abstract val benefitMinimumAmount: Amount2?
    abstract val benefitMaximumAmount: Amount2?
    abstract val benefitContractMaximumAmount: Amount2?
    abstract val usagesCount: Int?
    abstract val usagesLimit: Int?
    abstract val annualUsageLimit: AnnualUsageLimit?
    abstract val usagesAvailable: Int?
    abstract val topupEnabled: Boolean?
    abstract val topupError: TopupError?
    abstract val payoutEnabled: Boolean?
    abstract val balanceInfo: BalanceInfo?
    abstract val benefitInfo: BenefitInfo?
    abstract val period: BalancePeriod?
    abstract val periods: Int?

    abstract val openLunch: LunchConfiguration?
    abstract val deductionSources: DeductionSources?
    abstract val benefitTotalAmount: Amount2?
    abstract val benefitEmployerAmount: Amount2?
    abstract val benefitEmployerShareLimit: Amount2?
    abstract val expirationDate: LocalDate?
    abstract val nextYearTransferable: Boolean?
    abstract val restrictItems: Boolean?
    abstract val agreementLunch: LunchConfiguration?
    abstract val benefitDescriptiveInfo: BenefitDescriptiveInfo?


    fun isLunchEnabled(): Boolean {
        // restrictItems must be exactly true, so null counts as unrestricted; for a LUNCH balance
        // this is the exact opposite of the case where getLunchOptions adds OPEN_LUNCH.
        return balancesType == BenefitType.LUNCH && restrictItems == true
    }


    /**
     * Collects the lunch variants of a LUNCH balance in the fixed insertion order OPEN_LUNCH,
     * AGREEMENT_LUNCH, CONTRACT_LUNCH, and returns an empty set for any other balance type. The
     * three checks are independent, so options combine: restrictItems null, agreementLunch set and
     * benefitContractMaximumAmount null gives {OPEN_LUNCH, AGREEMENT_LUNCH}.
     */
    fun getLunchOptions(): LinkedHashSet<CardFeature> {
        val set = LinkedHashSet<CardFeature>()

        if (balancesType == BenefitType.LUNCH) {

            // A null restrictItems passes this test just as false does.
            if (balancesType == BenefitType.LUNCH && restrictItems != true) {
                set.add(CardFeature.OPEN_LUNCH)
            }

            if (balancesType == BenefitType.LUNCH && agreementLunch != null) {
                set.add(CardFeature.AGREEMENT_LUNCH)
            }

            // Only the presence of a contract maximum decides this, not its amount, so a zero
            // maximum still adds CONTRACT_LUNCH.
            if (balancesType == BenefitType.LUNCH && benefitContractMaximumAmount != null) {
                set.add(CardFeature.CONTRACT_LUNCH)
            }
        }

        return set
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using `is` means two different subclasses holding
        // identical values are never equal, which keeps equals symmetric between subclasses.
        if (other?.javaClass != javaClass) return false

        other as BalanceDetail

        if (employeeId != other.employeeId) return false
        if (balancesType != other.balancesType) return false
        if (flex != other.flex) return false
        if (cumulative != other.cumulative) return false
        if (deductiblePercentage != other.deductiblePercentage) return false
        if (availableBalance != other.availableBalance) return false
        if (combinedAvailableBalance != other.combinedAvailableBalance) return false
        if (balance != other.balance) return false
        if (suggestedPersonalBalance != other.suggestedPersonalBalance) return false
        if (benefitMinimumAmount != other.benefitMinimumAmount) return false
        if (benefitMaximumAmount != other.benefitMaximumAmount) return false
        if (benefitContractMaximumAmount != other.benefitContractMaximumAmount) return false
        if (usagesCount != other.usagesCount) return false
        if (usagesLimit != other.usagesLimit) return false
        if (annualUsageLimit != other.annualUsageLimit) return false
        if (usagesAvailable != other.usagesAvailable) return false
        if (topupEnabled != other.topupEnabled) return false
        if (topupError != other.topupError) return false
        if (payoutEnabled != other.payoutEnabled) return false
        if (balanceInfo != other.balanceInfo) return false
        if (benefitInfo != other.benefitInfo) return false
        if (period != other.period) return false
        if (periods != other.periods) return false
        if (deductionSources != other.deductionSources) return false
        if (benefitTotalAmount != other.benefitTotalAmount) return false
        if (benefitEmployerAmount != other.benefitEmployerAmount) return false
        if (benefitEmployerShareLimit != other.benefitEmployerShareLimit) return false
        if (expirationDate != other.expirationDate) return false
        if (nextYearTransferable != other.nextYearTransferable) return false
        if (restrictItems != other.restrictItems) return false
        if (agreementLunch != other.agreementLunch) return false
        if (openLunch != other.openLunch) return false
        if (benefitDescriptiveInfo != other.benefitDescriptiveInfo) return false

        return true
    }

    /**
     * Folds the same properties as equals with the usual 31 multiplier, a null adding 0 and Int
     * overflow wrapping silently. Nullable Ints add their raw value, so usagesCount 5 adds 5,
     * while null and 0 both add 0.
     */
    override fun hashCode(): Int {
        var result = employeeId
        result = 31 * result + balancesType.hashCode()
        result = 31 * result + (flex?.hashCode() ?: 0)
        result = 31 * result + (cumulative?.hashCode() ?: 0)
        result = 31 * result + deductiblePercentage.hashCode()
        result = 31 * result + availableBalance.hashCode()
        result = 31 * result + (combinedAvailableBalance?.hashCode() ?: 0)
        result = 31 * result + balance.hashCode()
        result = 31 * result + (suggestedPersonalBalance?.hashCode() ?: 0)
        result = 31 * result + (benefitMinimumAmount?.hashCode() ?: 0)
        result = 31 * result + (benefitMaximumAmount?.hashCode() ?: 0)
        result = 31 * result + (benefitContractMaximumAmount?.hashCode() ?: 0)
        result = 31 * result + (usagesCount ?: 0)
        result = 31 * result + (usagesLimit ?: 0)
        result = 31 * result + (annualUsageLimit?.hashCode() ?: 0)
        result = 31 * result + (usagesAvailable ?: 0)
        result = 31 * result + (topupEnabled?.hashCode() ?: 0)
        result = 31 * result + (topupError?.hashCode() ?: 0)
        result = 31 * result + (payoutEnabled?.hashCode() ?: 0)
        // Only the text part of balanceInfo is hashed here, and likewise for benefitInfo and
        // benefitDescriptiveInfo, and only the value part of deductionSources. Details that differ
        // elsewhere in those objects share these terms, while equals still compares the whole
        // objects.
        result = 31 * result + (balanceInfo?.text?.hashCode() ?: 0)
        result = 31 * result + (benefitInfo?.text?.hashCode() ?: 0)
        result = 31 * result + (period?.hashCode() ?: 0)
        result = 31 * result + (periods ?: 0)
        result = 31 * result + (deductionSources?.value?.hashCode() ?: 0)
        result = 31 * result + (benefitTotalAmount?.hashCode() ?: 0)
        result = 31 * result + (benefitEmployerAmount?.hashCode() ?: 0)
        result = 31 * result + (benefitEmployerShareLimit?.hashCode() ?: 0)
        result = 31 * result + (expirationDate?.hashCode() ?: 0)
        result = 31 * result + (nextYearTransferable?.hashCode() ?: 0)
        result = 31 * result + (restrictItems?.hashCode() ?: 0)
        result = 31 * result + (agreementLunch?.hashCode() ?: 0)
        result = 31 * result + (openLunch?.hashCode() ?: 0)
        result = 31 * result + (benefitDescriptiveInfo?.text?.hashCode() ?: 0)
        return result
    }
}
