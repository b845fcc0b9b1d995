package fi.velriria.mobile.data.auth

import app.security.AccessToken
import app.security.TokenExpiryStatus

/**
 * Whether the background worker should refresh this token now: there is a token, the server has
 * not asked for a PIN challenge (Expired), and it expires within [minutesUntilExpired].
 */
fun AccessToken.isRefreshable(minutesUntilExpired: Long): Boolean =
    value.isNotBlank() && status !is TokenExpiryStatus.Expired && !isValidFor(minutesUntilExpired * 60)
