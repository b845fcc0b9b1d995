/*
 * Request body for an online balance top-up, where the client OS and source default to ANDROID and
 * mobile when not given.
 */
package fi.velriria.mobile.data.balances

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import fi.velriria.mobile.data.payments.dto.AmountDto

@JsonClass(generateAdapter = true)
data class BalancesTopUpOnlinePaymentRequest(
  val amount: AmountDto?,
  @Json(name = "client_os")
  val clientOS: String = "ANDROID",
  val source: String = "mobile",
)
