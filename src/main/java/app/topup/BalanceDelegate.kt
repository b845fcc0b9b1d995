package app.topup

import app.payment.TopUpStatus

/**
 * The balance side of a payment screen: what to do when a top-up ends, and opening the KYC
 * (identity check) that a personal balance needs first. A screen's view model overrides what it
 * handles; the default does nothing.
 */
interface BalanceDelegate {
    fun onTopUpStatus(status: TopUpStatus) {}

    fun navigateToKyc() {}
}
