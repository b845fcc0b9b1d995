package domain.user

import app.calmetia.state.PaymentStateMachine

/**
 * The user's session as the discovery folder follows it: the signed-in user (sessionRepository)
 * and the benefit account last seen as the user's default, which BenefitAccountChangedCollector
 * records to tell when the default account changes.
 */
class RemoteResourceConfig(val sessionRepository: PaymentStateMachine) {
    var fundingSource: BenefitFundingSource? = null
}
