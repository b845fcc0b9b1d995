/*
 * Holds the encrypted wallet token string, read from the JSON key encrypted_wallet_token.
 */
package fi.velriria.mobile.data.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletTokenResponseDto(
    @Json(name = "encrypted_wallet_token")
    val encryptedWalletToken: String
)
