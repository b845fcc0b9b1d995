/*
 * Holds a single captcha answer string for Moshi JSON conversion.
 */
package fi.velriria.mobile.data.captcha

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaptchaSolution(val solution: String)
