/*
 * Gives each reason a site cannot take payments its string resource; only SITE_NOT_FOUND lacks a
 * server-code namesake.
 */
package paymentfailure

import errors.ErrorMessage
import fi.eventbrokers.sporttipassimobile.R

/** Why a site cannot take payments. */
enum class SiteStatus(override val description: Int) : ErrorMessage {
    SITE_IS_INACTIVE(R.string.payment_failure_site_is_inactive),
    SITE_IS_RESTRICTED(R.string.payment_failure_site_is_restricted),
    SITE_NOT_FOUND(R.string.payment_failure_site_not_found);
}
