package tokenlog

import app.security.AccessToken
import logging.AppLogger

/** Logs a token event with the token's expiry state (never the token value). */
fun log(accessToken: AccessToken, message: String) {
    AppLogger.log("$message, token status: ${accessToken.status}")
}
