/*
 * Maps a payment JSON object to the domain Payment, passing each value positionally to its
 * constructor. Enum-like strings are upper-cased with Locale.ROOT, so casing does not depend on
 * the device locale, then matched by valueOf with UNKNOWN as fallback. Date strings go through
 * DateParser. Nested DTOs become domain values, and the nullable ones stay null when absent.
 */
package fi.velriria.mobile.data.payments.dto

import db.amount.ConfirmationAgreementInfo
import db.amount.VatClass
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import datetime.DateParser
import java.util.Locale
import app.payment.model2.Payment
import payment.PaymentStatus
import payment.PurchaseType
import payment.ReceiptType
import payment.Site
import payment.User
import domain.user.Company

@JsonClass(generateAdapter = true)
data class PaymentDto(val id: Long, val code: String, val description: String?, @Json(name = "purchase_type") val purchaseType: String, @Json(name = "passport_type") val passportType: String, @Json(name = "created_at") val createdAt: String, @Json(name = "expires_at") val expiresAt: String?, @Json(name = "current_time") val currentTime: String, @Json(name = "status_enabled") val statusEnabled: Boolean, val status: String?, val user: UserDto?, val site: SiteDto, val amounts: AmountsDto, @Json(name = "vat_class") val vatClass: VatClassDto?, @Json(name = "agreement_info") val agreementInfo: ConfirmationAgreementInfoDto?, @Json(name = "after_purchase_message") val afterPurchaseMessage: String?, @Json(name = "after_purchase_message_velriria") val afterPurchaseMessageVelriria: String?) {
  public fun toDomainPayment(): Payment = Payment(id, code, description, runCatching {
      // valueOf throws IllegalArgumentException for names outside PurchaseType; runCatching turns
      // that into UNKNOWN, so an unrecognised value does not fail the whole mapping.
      PurchaseType.valueOf(purchaseType.uppercase(Locale.ROOT))
    }.getOrDefault(PurchaseType.UNKNOWN), ReceiptType.fromValue(passportType),
      DateParser.parse(createdAt), expiresAt?.let {
      DateParser.parse(it)
    }, DateParser.parse(currentTime), statusEnabled, status?.let {
      runCatching {
        // A null status stays null rather than becoming UNKNOWN; only a present but unmatched
        // string maps to UNKNOWN.
        PaymentStatus.valueOf(it.uppercase(Locale.ROOT))
      }.getOrDefault(PaymentStatus.UNKNOWN)
    }, amounts.toDomain(), vatClass?.let {
      VatClass(it.id, it.name, it.percentage)
    }, user?.let {
      User(it.name)
    }, Site(site.id, site.name, site.type), agreementInfo?.let {
      ConfirmationAgreementInfo(Company(it.company.id, it.company.name))
    }, afterPurchaseMessage, afterPurchaseMessageVelriria)
}
