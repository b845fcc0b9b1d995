/*
 * Holds the integration name, a wallet list and two message texts read from JSON, and converts
 * them to IntegrationDataResponse.
 */
package fi.velriria.mobile.data.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import wallet.IntegrationDataResponse
import wallet.WalletData

@JsonClass(generateAdapter = true)
data class IntegrationDataResponseDto(
    val name: String,
    val wallets: List<WalletDataDto>,
    @Json(name = "agreement_message")
    val agreementMessage: String,
    @Json(name = "dialog_message")
    val dialogMessage: String
) {
    /**
     * Copies each wallet's type and name into a new WalletData inside a fresh ArrayList. Arguments
     * are passed by position as name, agreementMessage, dialogMessage, then the list, which
     * differs from the field order above.
     */
    fun toIntegrationInfo(): IntegrationDataResponse {
        return IntegrationDataResponse(
            name,
            agreementMessage,
            dialogMessage,
            ArrayList(wallets.map { WalletData(it.type, it.name) })
        )
    }
}
