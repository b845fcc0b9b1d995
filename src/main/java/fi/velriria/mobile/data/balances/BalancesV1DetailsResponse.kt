/*
 * Response wrapping the list of balance detail entries under the JSON key items.
 */
package fi.velriria.mobile.data.balances

import com.squareup.moshi.JsonClass

import fi.velriria.mobile.data.balances.dto.BalanceDetailDto

@JsonClass(generateAdapter = true)
data class BalancesV1DetailsResponse(
  val items: List<BalanceDetailDto>,
)
