package config

import java.util.Base64

/**
 * The app's decoding of the captcha page's result (the UrlLoadedHandler's `result` of
 * fi.velriria://captcha?status=SUCCESS&result=...): URL-safe Base64 of the solution's text; null
 * when it isn't.
 */
class AppConfig {
    fun decode(result: String): String? = try {
        String(Base64.getUrlDecoder().decode(result), Charsets.UTF_8).takeIf { it.isNotEmpty() }
    } catch (e: IllegalArgumentException) {
        null
    }
}
