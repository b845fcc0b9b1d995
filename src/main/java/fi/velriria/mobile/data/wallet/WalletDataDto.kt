/*
 * Holds one wallet's type and name, both required strings in JSON.
 */
package fi.velriria.mobile.data.wallet

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletDataDto(
    val type: String,
    val name: String
)
