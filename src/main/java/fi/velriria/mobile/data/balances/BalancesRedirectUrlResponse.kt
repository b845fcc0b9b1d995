/*
 * Holds the redirect URL that Moshi reads from the JSON field redirect_url.
 */
package fi.velriria.mobile.data.balances

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalancesRedirectUrlResponse(
  @Json(name = "redirect_url")
  val redirectUrl: String,
)
