package tokenrefresh

import android.util.Base64
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.json.JSONObject

/** Reads when an access token (a JWT) expires: its payload's "exp" claim, in epoch seconds. */
class TokenExpiryParser {
    fun expiryOf(accessToken: String): ZonedDateTime? {
        val payload = accessToken.split('.').getOrNull(1) ?: return null
        return runCatching {
            val json = JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
            ZonedDateTime.ofInstant(Instant.ofEpochSecond(json.getLong("exp")), ZoneOffset.UTC)
        }.getOrNull()
    }
}
