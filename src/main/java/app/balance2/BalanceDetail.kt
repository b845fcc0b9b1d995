package app.balance2

import amount.Amount
import java.time.LocalDate
import java.util.LinkedHashSet

/**
 * Value equality over the abstract properties is defined here, so every subclass inherits it.
 */
abstract class BalanceDetail {

    abstract val index: Int
    abstract val type: BenefitType
    abstract val isAnnual: Boolean?
    abstract val isRounded: Boolean?
    abstract val rate: Double
    abstract val amount: Amount
    abstract val discount: Amount?
    abstract val balance: Amount
    abstract val secondaryAmount: Amount?
    abstract val pending: Amount?
    abstract val total: Amount?
    abstract val fee: Amount?
    abstract val limit: Int?
    abstract val reserve: Int?
    abstract val contract: AnnualUsageLimit?
    abstract val maxCount: Int?
    abstract val isActive: Boolean?
    abstract val status: SourceProvider?
    abstract val isAgreed: Boolean?
    abstract val payment: BalanceInfo?
    abstract val plan: BenefitInfo?
    abstract val schedule: Schedule?
    abstract val sequenceNumber: Int?

    abstract val extra: LunchConfiguration?
    abstract val mode: KekDecryptStep?
    abstract val charge: Amount?
    abstract val interest: Amount?
    abstract val finalAmount: Amount?
    abstract val date: LocalDate?
    abstract val isCancelled: Boolean?
    abstract val isOpen: Boolean?
    abstract val source: LunchConfiguration?
    abstract val reference: BenefitDescriptiveInfo?


    fun isLunchEnabled(): Boolean {
        // A null isOpen counts as closed, so this is true only for a LUNCH row with isOpen ==
        // true.
        return type == BenefitType.LUNCH && isOpen == true
    }


    /**
     * Returns a new set on each call, empty for non-LUNCH types. Insertion order is kept:
     * OPEN_LUNCH, then AGREEMENT_LUNCH, then CONTRACT_LUNCH.
     */
    fun getLunchOptions(): LinkedHashSet<CardFeature> {
        val set = LinkedHashSet<CardFeature>()

        if (type == BenefitType.LUNCH) {

            // Null isOpen counts as not open. For a LUNCH row, OPEN_LUNCH is added exactly when
            // isLunchEnabled() is false.
            if (type == BenefitType.LUNCH && isOpen != true) {
                set.add(CardFeature.OPEN_LUNCH)
            }

            // Only the presence of source decides AGREEMENT_LUNCH, not its content.
            if (type == BenefitType.LUNCH && source != null) {
                set.add(CardFeature.AGREEMENT_LUNCH)
            }

            // Any non-null fee adds CONTRACT_LUNCH, whatever its value.
            if (type == BenefitType.LUNCH && fee != null) {
                set.add(CardFeature.CONTRACT_LUNCH)
            }
        }

        return set
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so two different subclasses with identical
        // values are never equal.
        if (other?.javaClass != javaClass) return false

        other as BalanceDetail

        // A new abstract property has to be added both here and in hashCode to keep the two in
        // step.
        if (index != other.index) return false
        if (type != other.type) return false
        if (isAnnual != other.isAnnual) return false
        if (isRounded != other.isRounded) return false
        if (rate != other.rate) return false
        if (amount != other.amount) return false
        if (discount != other.discount) return false
        if (balance != other.balance) return false
        if (secondaryAmount != other.secondaryAmount) return false
        if (pending != other.pending) return false
        if (total != other.total) return false
        if (fee != other.fee) return false
        if (limit != other.limit) return false
        if (reserve != other.reserve) return false
        if (contract != other.contract) return false
        if (maxCount != other.maxCount) return false
        if (isActive != other.isActive) return false
        if (status != other.status) return false
        if (isAgreed != other.isAgreed) return false
        if (payment != other.payment) return false
        if (plan != other.plan) return false
        if (schedule != other.schedule) return false
        if (sequenceNumber != other.sequenceNumber) return false
        if (mode != other.mode) return false
        if (charge != other.charge) return false
        if (interest != other.interest) return false
        if (finalAmount != other.finalAmount) return false
        if (date != other.date) return false
        if (isCancelled != other.isCancelled) return false
        if (isOpen != other.isOpen) return false
        if (source != other.source) return false
        if (extra != other.extra) return false
        if (reference != other.reference) return false

        return true
    }

    override fun hashCode(): Int {
        // This folds the fields with multiplier 31, seeded with index, and a null field adds 0.
        // For example, index 2 and a type hash of 5 give 31*2+5 = 67 before the next field. Int
        // overflow wraps silently, which does not matter for a hash.
        var result = index
        result = 31 * result + type.hashCode()
        result = 31 * result + (isAnnual?.hashCode() ?: 0)
        result = 31 * result + (isRounded?.hashCode() ?: 0)
        result = 31 * result + rate.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + balance.hashCode()
        result = 31 * result + (secondaryAmount?.hashCode() ?: 0)
        result = 31 * result + (pending?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (fee?.hashCode() ?: 0)
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (reserve ?: 0)
        result = 31 * result + (contract?.hashCode() ?: 0)
        result = 31 * result + (maxCount ?: 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (isAgreed?.hashCode() ?: 0)
        // Only payment's text enters the hash, as with plan and reference below and mode's value.
        // Changing other parts of those objects leaves the hash unchanged.
        result = 31 * result + (payment?.text?.hashCode() ?: 0)
        result = 31 * result + (plan?.text?.hashCode() ?: 0)
        result = 31 * result + (schedule?.hashCode() ?: 0)
        result = 31 * result + (sequenceNumber ?: 0)
        result = 31 * result + (mode?.value?.hashCode() ?: 0)
        result = 31 * result + (charge?.hashCode() ?: 0)
        result = 31 * result + (interest?.hashCode() ?: 0)
        result = 31 * result + (finalAmount?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (isCancelled?.hashCode() ?: 0)
        result = 31 * result + (isOpen?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + (reference?.text?.hashCode() ?: 0)
        return result
    }
}
