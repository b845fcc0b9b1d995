/*
 * Decodes QR code payment status responses into a sealed family of envelope classes and turns each
 * into a QrCodePaymentState. The Moshi polymorphic factory in the companion picks the subtype from
 * the string in the "detail" field. Labels it does not know go to a fallback adapter, which builds
 * an UnknownQrCodeDetailApiEnvelopeDto from the raw object. Callers decode first and then call
 * get() on the envelope. Subtypes with a "response" payload convert that payload, and the others
 * return fixed state instances.
 */
package fi.velriria.mobile.qr.code.payments.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import app.error2.Provider
import app.error2.Supplier
import fi.velriria.mobile.data.payments.dto.DetailsErrorDto
import fi.velriria.mobile.data.payments.dto.PaymentDto
import paymentdetails.PaymentError
import payment.Site
import qrcode.QrCodePaymentState

/**
 * No generated adapter exists for the base class, so decoding it depends on the polymorphic
 * factory below being registered with Moshi.
 */
@JsonClass(generateAdapter = false)
sealed class QrCodeApiEnvelopeDto : Provider<Any>(), Supplier<QrCodePaymentState> {

  // The envelope itself is exposed as the response
  @Json(ignore = false)
  val response: Any
    get() = this

  companion object {

    /**
     * Both "MISSING" and "PROCESSING" decode to MissingQrCodeApiEnvelopeDto; Moshi requires each
     * label to be unique but lets one class appear under several labels.
     */
    @JvmField
    val adapter: PolymorphicJsonAdapterFactory<QrCodeApiEnvelopeDto> = PolymorphicJsonAdapterFactory.of(
      QrCodeApiEnvelopeDto::class.java,
      "detail"
    )
      .withSubtype(MissingQrCodeApiEnvelopeDto::class.java, "MISSING")

      .withSubtype(MissingQrCodeApiEnvelopeDto::class.java, "PROCESSING")
      .withSubtype(FailedQrCodeApiEnvelopeDto::class.java, "FAILED")
      .withSubtype(ExpiredQrCodeApiEnvelopeDto::class.java, "EXPIRED_QR_CODE")
      .withSubtype(ConfirmedQrCodeApiEnvelopeDto::class.java, "CONFIRMED")
      .withSubtype(CancelledQrCodeApiEnvelopeDto::class.java, "CANCELLED")
      .withSubtype(ConfirmationRequiredQrCodeApiEnvelopeDto::class.java, "CONFIRMATION_REQUIRED")
      .withSubtype(CompletedQrCodeApiEnvelopeDto::class.java, "COMPLETED")

      .withFallbackJsonAdapter(object : JsonAdapter<Any?>() {
        // Used for any "detail" value not listed above; JSON null yields null, and a top-level
        // value that is not an object also yields null.
        override fun fromJson(reader: JsonReader): Any? {
          // Read the whole top level object regardless of its type
          val originalJson = reader.readJsonValue() ?: return null
          // Try creating metadata for the unknown item
          return when (originalJson) {
            is Map<*, *> -> {
              // Moshi's readJsonValue gives objects as maps with string keys, so the cast holds
              // for the object branch.
              @Suppress("UNCHECKED_CAST")
              originalJson as Map<String, Any?>
              // An absent key gives null, which the conversions below turn into default values
              // rather than failing the parse.
              val detail = originalJson["detail"]
              val status = originalJson["status"]
              val statusCode = originalJson["status_code"]
              val statusMessage = originalJson["status_message"]
              // Moshi reads JSON numbers as Double, so status 404 arrives as 404.0, becomes
              // "404.0", then 404; an absent or non-numeric status fails to parse and gives -1. A
              // statusCode, statusMessage or detail that is absent or not a string becomes the
              // text "null".
              UnknownQrCodeDetailApiEnvelopeDto(
                status = runCatching { status.toString().toDouble().toInt() }.getOrDefault(-1),
                statusCode = (statusCode as? String).toString(),
                statusMessage = (statusMessage as? String).toString(),
                detail = (detail as? String).toString(),
              )
            }
            else -> null
          }
        }

        // Writes nothing to the writer.
        override fun toJson(writer: JsonWriter, value: Any?) {
          // Read only
        }
      })
  }

  @JsonClass(generateAdapter = true)
  data class MissingQrCodeApiEnvelopeDto(
    val status: Int,
    @Json(name = "status_code")
    val statusCode: String,
    @Json(name = "status_message")
    val statusMessage: String,
  ) : QrCodeApiEnvelopeDto() {
    /**
     * Returns the same singleton whatever the status fields hold.
     */
    override fun get(): QrCodePaymentState {
      return QrCodePaymentState.MissingQrCode.INSTANCE
    }
  }

  /**
   * The payload is read from the "response" key into errorDto, so a FAILED body without it cannot
   * be decoded as this subtype.
   */
  @JsonClass(generateAdapter = true) // For polymorphic custom adapter
  data class FailedQrCodeApiEnvelopeDto(
    val status: Int,
    @Json(name = "status_code")
    val statusCode: String,
    @Json(name = "status_message")
    val statusMessage: String,
    @Json(name = "response")
    val errorDto: DetailsErrorDto,
  ) : QrCodeApiEnvelopeDto() {
    /**
     * Copies code, text and userAction one to one from the wire error into the domain
     * PaymentError.
     */
    override fun get(): QrCodePaymentState {
      return QrCodePaymentState.FailedPayment(
        PaymentError(
          code = errorDto.code,
          text = errorDto.text,
          userAction = errorDto.userAction,
        )
      )
    }
  }

  @JsonClass(generateAdapter = true) // For polymorphic custom adapter
  data class ExpiredQrCodeApiEnvelopeDto(
    val status: Int,
    @Json(name = "status_code")
    val statusCode: String,
    @Json(name = "status_message")
    val statusMessage: String,
  ) : QrCodeApiEnvelopeDto() {
    override fun get(): QrCodePaymentState {
      return QrCodePaymentState.ExpiredPayment.INSTANCE
    }
  }

  @JsonClass(generateAdapter = true) // For polymorphic custom adapter
  data class ConfirmedQrCodeApiEnvelopeDto(
    val status: Int,
    @Json(name = "status_code")
    val statusCode: String,
    @Json(name = "status_message")
    val statusMessage: String,
  ) : QrCodeApiEnvelopeDto() {
    override fun get(): QrCodePaymentState {
      return QrCodePaymentState.ConfirmedPayment.INSTANCE
    }
  }

  @JsonClass(generateAdapter = true) // For polymorphic custom adapter
  data class CancelledQrCodeApiEnvelopeDto(
    val status: Int,
    @Json(name = "status_code")
    val statusCode: String,
    @Json(name = "status_message")
    val statusMessage: String,
  ) : QrCodeApiEnvelopeDto() {
    override fun get(): QrCodePaymentState {
      return QrCodePaymentState.CancelledPayment.INSTANCE
    }
  }

  @JsonClass(generateAdapter = true) // For polymorphic custom adapter
  data class ConfirmationRequiredQrCodeApiEnvelopeDto(
    val status: Int,
    @Json(name = "status_code")
    val statusCode: String,
    @Json(name = "status_message")
    val statusMessage: String,
    @Json(name = "response")
    val internalResponse: ConfirmationRequiredQrCodeResponseDto,
  ) : QrCodeApiEnvelopeDto() {
    override fun get(): QrCodePaymentState {
      return QrCodePaymentState.ConfirmationRequired(
        internalResponse.site.let { Site(it.id, it.name, it.type) },
        ArrayList(internalResponse.paymentDetails.map { it.toDomain() })
      )
    }
  }

  @JsonClass(generateAdapter = true) // For polymorphic custom adapter
  data class CompletedQrCodeApiEnvelopeDto(
    val status: Int,
    @Json(name = "status_code")
    val statusCode: String,
    @Json(name = "status_message")
    val statusMessage: String,
    @Json(name = "response")
    val internalResponse: PaymentDto,
  ) : QrCodeApiEnvelopeDto() {
    override fun get(): QrCodePaymentState {
      return QrCodePaymentState.CompletedPayment(
        internalResponse.toDomainPayment()
      )
    }
  }


  /**
   * Built by hand in the fallback adapter, so its fields follow the defaults set there, such as
   * status -1.
   */
  @JsonClass(generateAdapter = true) // For polymorphic custom adapter
  data class UnknownQrCodeDetailApiEnvelopeDto(
    val status: Int,
    @Json(name = "status_code")
    val statusCode: String,
    @Json(name = "status_message")
    val statusMessage: String,
    val detail: String,
  ) : QrCodeApiEnvelopeDto() {
    /**
     * Only statusCode reaches the state, so status, statusMessage and detail stay on this DTO
     * alone.
     */
    override fun get(): QrCodePaymentState {
      return QrCodePaymentState.UnknownPaymentDetail(statusCode)
    }
  }
}
