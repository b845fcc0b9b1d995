/*
 * Converts between a JSON payment-details object and DetailsDto. fromJson reads each known key
 * into a local through a per-field adapter and records in mask0 which defaulted parameters were
 * present. After endObject it calls the primary constructor when all of them were read, or
 * otherwise a reflective constructor that fills in the missing defaults. toJson writes all eight
 * keys in a fixed order.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DetailsDto>() {

    /**
     * Positions in this list are the case numbers in fromJson, so reordering or adding names
     * requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amounts", "funding_source", "external_payment_sources", "error", "payment_allowed", "payment_modes", "deductible_amount_type", "description")

    private val nullableAmountsDtoAdapter: JsonAdapter<AmountsDto?> = moshi.adapter(AmountsDto::class.java, emptySet(),
        "amounts")

    private val detailsFundingSourceDtoAdapter: JsonAdapter<DetailsFundingSourceDto> =
        moshi.adapter(DetailsFundingSourceDto::class.java, emptySet(), "fundingSource")

    private val listOfExternalPaymentSourceDtoAdapter: JsonAdapter<List<ExternalPaymentSourceDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ExternalPaymentSourceDto::class.java),
            emptySet(), "externalPaymentSources")

    private val nullableDetailsErrorDtoAdapter: JsonAdapter<DetailsErrorDto?> =
        moshi.adapter(DetailsErrorDto::class.java, emptySet(), "error")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "paymentAllowed")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "paymentModes")

    private val nullableDeductibleAmountTypeDtoAdapter: JsonAdapter<DeductibleAmountTypeDto?> =
        moshi.adapter(DeductibleAmountTypeDto::class.java, emptySet(), "deductibleAmountType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    @Volatile
    private var constructorRef: Constructor<DetailsDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DetailsDto)"

    override fun fromJson(reader: JsonReader): DetailsDto {
        var amounts: AmountsDto? = null
        var fundingSource: DetailsFundingSourceDto? = null
        var externalPaymentSources: List<ExternalPaymentSourceDto>? = null
        var error: DetailsErrorDto? = null
        var paymentAllowed: Boolean? = null
        var paymentModes: List<String>? = null
        var deductibleAmountType: DeductibleAmountTypeDto? = null
        var description: String? = null

        // A set bit i means constructor parameter i was not read and should take its default; only
        // bits 2, 5 and 7, the defaulted parameters, are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit null is accepted, and an absent key also leaves amounts null.
                    amounts = nullableAmountsDtoAdapter.fromJson(reader)
                }
                1 -> {
                    fundingSource = detailsFundingSourceDtoAdapter.fromJson(reader)

                    // An explicit JSON null is rejected here; a key that never appears is caught
                    // after the loop by missingProperty.
                    if (fundingSource == null) {
                        throw Util.unexpectedNull("fundingSource", "funding_source", reader)
                    }
                }
                2 -> {
                    externalPaymentSources = listOfExternalPaymentSourceDtoAdapter.fromJson(reader)

                    if (externalPaymentSources == null) {
                        throw Util.unexpectedNull("externalPaymentSources",
                            "external_payment_sources", reader)
                    } else {
                        // 0xFFFFFFFB clears bit 2 (0x4), marking externalPaymentSources, parameter
                        // index 2, as read.
                        mask0 = mask0 and 0xFFFFFFFB.toInt()
                    }
                }
                3 -> {
                    error = nullableDetailsErrorDtoAdapter.fromJson(reader)
                }
                4 -> {
                    paymentAllowed = booleanAdapter.fromJson(reader)
                    if (paymentAllowed == null) {
                        throw Util.unexpectedNull("paymentAllowed", "payment_allowed", reader)
                    }
                }
                5 -> {
                    paymentModes = listOfStringAdapter.fromJson(reader)

                    if (paymentModes == null) {
                        throw Util.unexpectedNull("paymentModes", "payment_modes", reader)
                    } else {
                        // 0xFFFFFFDF clears bit 5 (0x20) for paymentModes, parameter index 5.
                        mask0 = mask0 and 0xFFFFFFDF.toInt()
                    }
                }
                6 -> {
                    deductibleAmountType = nullableDeductibleAmountTypeDtoAdapter.fromJson(reader)
                }
                7 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed as read instead of taking the default, which is also null.
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF5B is all ones with bits 2, 5 and 7 cleared (0x4 + 0x20 + 0x80 = 0xA4). Example:
        // JSON with payment_modes and description but no external_payment_sources leaves mask0 at
        // 0xFFFFFF5F, so the reflective branch runs and externalPaymentSources gets emptyList().
        return if (mask0 == 0xFFFFFF5B.toInt()) {
            // All parameters with defaults were read, so the constructor is called directly
            DetailsDto(
                amounts = amounts,
                fundingSource = fundingSource ?: throw Util.missingProperty("fundingSource", "funding_source", reader),
                externalPaymentSources = externalPaymentSources as List<ExternalPaymentSourceDto>,
                error = error,
                paymentAllowed = paymentAllowed ?: throw Util.missingProperty("paymentAllowed", "payment_allowed", reader),
                paymentModes = paymentModes as List<String>,
                deductibleAmountType = deductibleAmountType,
                description = description,
            )
        } else {
            // Some defaults are needed, so the synthetic defaults constructor is called via reflection
            val localConstructor: Constructor<DetailsDto> = this.constructorRef ?:
                DetailsDto::class.java.getDeclaredConstructor(AmountsDto::class.java,
                DetailsFundingSourceDto::class.java, List::class.java,
                DetailsErrorDto::class.java, Boolean::class.javaPrimitiveType,
                List::class.java, DeductibleAmountTypeDto::class.java, String::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The synthetic constructor takes the eight properties, then the mask as an int and a
            // trailing marker passed as null, and substitutes defaults where bits are set.
            // paymentAllowed is passed boxed and reflection unboxes it into the primitive boolean
            // parameter. A missing funding_source or payment_allowed still throws while the
            // arguments are evaluated, before newInstance runs.
            localConstructor.newInstance(
                amounts, fundingSource ?: throw Util.missingProperty("fundingSource", "funding_source", reader),
                    externalPaymentSources,
                    error,
                    paymentAllowed ?: throw Util.missingProperty("paymentAllowed", "payment_allowed", reader),
                    paymentModes,
                    deductibleAmountType,
                    description,
                    mask0,
                    null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, so a list or description that was absent on read appears as
        // an explicit key on write.
        writer.beginObject()
        writer.name("amounts")
        nullableAmountsDtoAdapter.toJson(writer, value_.amounts)
        writer.name("funding_source")
        detailsFundingSourceDtoAdapter.toJson(writer, value_.fundingSource)
        writer.name("external_payment_sources")
        listOfExternalPaymentSourceDtoAdapter.toJson(writer, value_.externalPaymentSources)
        writer.name("error")
        nullableDetailsErrorDtoAdapter.toJson(writer, value_.error)
        writer.name("payment_allowed")
        booleanAdapter.toJson(writer, value_.paymentAllowed)
        writer.name("payment_modes")
        listOfStringAdapter.toJson(writer, value_.paymentModes)
        writer.name("deductible_amount_type")
        nullableDeductibleAmountTypeDtoAdapter.toJson(writer, value_.deductibleAmountType)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
