package benefits

import app.balance2.BenefitType
import db.amount.Amount2

/** What a balances button shows of one benefit (nothing while [state] is null). */
data class BenefitBalanceModel(val state: BenefitBalanceState?)

/** A benefit's balance: an amount left, a count of usages left, or active with neither. */
sealed class BenefitBalanceState {
    abstract val benefitType: BenefitType

    data class Balance(val amount: Amount2, override val benefitType: BenefitType) : BenefitBalanceState()

    data class Usages(val count: Int, override val benefitType: BenefitType) : BenefitBalanceState()

    data class Active(override val benefitType: BenefitType) : BenefitBalanceState()
}
