package fi.velriria.mobile.data.payments

import app.payment.model2.PaymentOptions
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import db.amount.FieldType
import funding.FundingSource
import db.amount.InputFieldConfig
import funding.ItemCode
import funding.ItemCodeError
import db.amount.VatClass
import fi.velriria.mobile.data.payments.dto.FundingSourceDto
import fi.velriria.mobile.data.payments.dto.VatClassDto
import payment2.PaymentError
import payment2.PaymentMethodSource

@JsonClass(generateAdapter = true)
data class PaymentsV1OptionsResponse(
    @Json(name = "payment_allowed")
    val paymentAllowed: Boolean,
    @Json(name = "funding_sources")
    val fundingSources: List<FundingSourceDto>,
    @Json(name = "vat_classes")
    val vatClasses: List<VatClassDto>?,
    @Json(name = "payment_methods")
    val paymentMethods: List<String>,
    @Json(name = "usage_info")
    val usageInfo: String?,
    val error: OptionsErrorDto?,
) {
    fun toDomain(): PaymentOptions {
        // Arguments are positional, so they must follow the PaymentOptions constructor order:
        // allowed flag, funding sources, VAT classes, payment methods, usage info, error.
        return PaymentOptions(
            paymentAllowed,
            fundingSources.map {
                FundingSource(
                    type = runCatching {
                        // runCatching catches the valueOf failure: a type "foo" becomes "FOO", and
                        // if no constant has that name the result is UNKNOWN.
                        FundingSource.Type.valueOf(it.type.uppercase())
                    }.getOrDefault(FundingSource.Type.UNKNOWN),
                    employeeId = it.employeeId,
                    contractPrice = it.contractPrice,
                    paymentAllowed = it.paymentAllowed,
                    openAmountEnabled = it.openAmountEnabled,
                    currency = it.currency,
                    itemCodes = it.itemCodes.map {
                        // Inside this lambda `it` is the item code DTO, and the nested lets below
                        // rebind `it` to the error, the VAT class and each field entry in turn.
                        ItemCode(
                            id = it.id,
                            name = it.name,
                            paymentAllowed = it.paymentAllowed,
                            amount = it.amount.toModel(),
                            error = it.error?.let {
                                ItemCodeError(it.code)
                            },
                            vatClass = it.vatClass?.let {
                                VatClass(it.id, it.name, it.percentage)
                            },
                            paymentLocationType = runCatching {
                                ItemCode.PaymentLocationType.valueOf(it.paymentLocationType.uppercase())
                            }.getOrDefault(ItemCode.PaymentLocationType.UNKNOWN),
                            userDetailsRequired = it.userDetailsRequired.map {
                                runCatching {
                                    ItemCode.UserDetailsRequired.valueOf(it.uppercase())
                                }.getOrDefault(ItemCode.UserDetailsRequired.UNKNOWN)
                            },
                            userFieldSet = it.userFieldSet.map {
                                InputFieldConfig(
                                    FieldType.fromValue(it.type),
                                    it.editable,
                                    it.optional,
                                )
                            },
                            description = it.description,
                        )
                    },
                    agreement = it.agreementInfo?.agreement,
                    qrCodeEnabled = it.qrCodeEnabled,
                    qrCodeUsageInfo = it.qrCodeUsageInfo,
                    noSetupError = it.error?.let {
                        PaymentError(it.code)
                    }
                )
            },
            vatClasses?.map {
                VatClass(it.id, it.name, it.percentage)
            },
            paymentMethods.map {
                runCatching {
                    PaymentMethodSource.valueOf(it.uppercase())
                }.getOrDefault(PaymentMethodSource.UNKNOWN)
            }.toSet(),
            usageInfo,
            error?.let { PaymentError(it.code) }
        )
    }
}
