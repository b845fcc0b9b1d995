/*
 * Models payment sources as a class hierarchy selected by the JSON "method" field and maps each
 * one to a PaymentSource. The companion's polymorphicAdapter picks the subtype from the method
 * label, and each subtype's toPaymentSource turns its fields into the matching PaymentSource
 * variant.
 */
package fi.velriria.mobile.data.payments.dto

import app.json.FallbackAdapter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import paymentdetails.PaymentSource

abstract class ExternalPaymentSourceDto(val method: String) {
    @JsonClass(generateAdapter = true)
    data class PayerPaymentSourceDto(@Json(name = "init_url") val initUrl: String) : ExternalPaymentSourceDto(
        "PAYER") {
        override fun toPaymentSource(): PaymentSource =
            PaymentSource.Payer(initUrl)
    }
    @JsonClass(generateAdapter = true)
    data class AdyenPaymentSourceDto(
        @Json(name = "init_url") val initUrl: String,
        @Json(name = "client_key") val clientKey: String,
        val environment: String,
        @Json(name = "show_store_payment_field") val showStorePayment: Boolean?,
    ) : ExternalPaymentSourceDto(
        "ADYEN") {
        override fun toPaymentSource(): PaymentSource {
            // The environment string is matched regardless of case by uppercasing it, so "live" is
            // looked up as "LIVE"; any name the enum rejects yields UNKNOWN instead of an
            // exception.
            val env = runCatching {
                PaymentSource.Environment.valueOf(environment.uppercase())
            }.getOrDefault(PaymentSource.Environment.UNKNOWN)
            return PaymentSource.Adyen(
                initUrl = initUrl,
                clientKey = clientKey,
                environment = env,
                showStorePayment = showStorePayment ?: false,
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class UnknownPaymentSourceDto(@Json(name = "method") val dtoMethod: String) : ExternalPaymentSourceDto(dtoMethod) {
        override fun toPaymentSource(): PaymentSource =
            PaymentSource.Unknown(method)
    }

    abstract fun toPaymentSource(): PaymentSource

    /**
     * Each new method needs a withSubtype entry here; the labels come from PaymentSource.Type.
     */
    companion object {
        // Methods without a registered subtype are read as UnknownPaymentSourceDto.
        val polymorphicAdapter =
            PolymorphicJsonAdapterFactory.of(ExternalPaymentSourceDto::class.java, "method")
                .withSubtype(PayerPaymentSourceDto::class.java, PaymentSource.Type.PAYER.label)
                .withSubtype(AdyenPaymentSourceDto::class.java, PaymentSource.Type.ADYEN.label)
                .withFallbackJsonAdapter(FallbackAdapter("method") { ExternalPaymentSourceDto.UnknownPaymentSourceDto(it) })
    }
}
