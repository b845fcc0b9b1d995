/*
 * Reads and writes the options reply with Moshi by matching each JSON key to a property. fromJson
 * gathers values into nullable locals while it scans the object, and it builds the response only
 * after endObject, which is where missing required keys are found. The child adapters are looked
 * up once in the constructor and reused on every call, and toJson writes the six keys in a fixed
 * order.
 */
package fi.velriria.mobile.data.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import fi.velriria.mobile.data.payments.dto.FundingSourceDto
import fi.velriria.mobile.data.payments.dto.VatClassDto

class PaymentsV1OptionsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentsV1OptionsResponse>() {
    /**
     * Each name's position in this list is its branch number in fromJson's when, so reordering the
     * list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payment_allowed",
        "funding_sources", "vat_classes", "payment_methods", "usage_info", "error")

    /**
     * The last argument names the Kotlin property for Moshi's error messages, and the primitive
     * Boolean class fits the non-null payment_allowed.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "paymentAllowed")

    private val listOfFundingSourceDtoAdapter: JsonAdapter<List<FundingSourceDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FundingSourceDto::class.java),
        emptySet(), "fundingSources")

    /**
     * Declared nullable, so a JSON null for vat_classes is stored as null without an error.
     */
    private val nullableListOfVatClassDtoAdapter: JsonAdapter<List<VatClassDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VatClassDto::class.java),
        emptySet(), "vatClasses")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "paymentMethods")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "usageInfo")

    private val nullableOptionsErrorDtoAdapter: JsonAdapter<OptionsErrorDto?> =
        moshi.adapter(OptionsErrorDto::class.java, emptySet(), "error")

    public override fun fromJson(reader: JsonReader): PaymentsV1OptionsResponse {
        // Every local starts as null, so after the loop a null means the key never appeared, or,
        // for an optional key, that it was explicitly null.
        var paymentAllowed: Boolean? = null
        var fundingSources: List<FundingSourceDto>? = null
        var vatClasses: List<VatClassDto>? = null
        var paymentMethods: List<String>? = null
        var usageInfo: String? = null
        var error: OptionsErrorDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index into options, or -1 for any other key.
            when (reader.selectName(options)) {
                // The elvis turns a null result for a required key into an error that names both
                // the property and the JSON key, and a repeated key simply overwrites the earlier
                // value.
                0 -> paymentAllowed = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("paymentAllowed", "payment_allowed", reader)
                1 -> fundingSources = listOfFundingSourceDtoAdapter.fromJson(reader)
                        ?: throw unexpectedNull("fundingSources", "funding_sources", reader)
                // Optional keys take null with no check, so absent and null both end up as null.
                2 -> vatClasses = nullableListOfVatClassDtoAdapter.fromJson(reader)
                3 -> paymentMethods = listOfStringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("paymentMethods", "payment_methods", reader)
                4 -> usageInfo = nullableStringAdapter.fromJson(reader)
                5 -> error = nullableOptionsErrorDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, even a nested object or array, so the
                    // next hasNext starts at the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws missingProperty here, and the arguments are
        // checked in order, so a body with only payment_methods fails on payment_allowed.
        return PaymentsV1OptionsResponse(
                paymentAllowed = paymentAllowed ?: throw missingProperty("paymentAllowed", "payment_allowed", reader),
                fundingSources = fundingSources ?: throw missingProperty("fundingSources", "funding_sources", reader),
                vatClasses = vatClasses,
                paymentMethods = paymentMethods ?: throw missingProperty("paymentMethods", "payment_methods", reader),
                usageInfo = usageInfo,
                error = error
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PaymentsV1OptionsResponse?): Unit {
        if (value_ == null) {
            // A caller that may hold a null value must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written even when a value is null, and whether a null pair reaches the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("payment_allowed")
        booleanAdapter.toJson(writer, value_.paymentAllowed)
        writer.name("funding_sources")
        listOfFundingSourceDtoAdapter.toJson(writer, value_.fundingSources)
        writer.name("vat_classes")
        nullableListOfVatClassDtoAdapter.toJson(writer, value_.vatClasses)
        writer.name("payment_methods")
        listOfStringAdapter.toJson(writer, value_.paymentMethods)
        writer.name("usage_info")
        nullableStringAdapter.toJson(writer, value_.usageInfo)
        writer.name("error")
        nullableOptionsErrorDtoAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * The capacity 47 is the exact length of the result: 21 characters of prefix, 25 of class name
     * and 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PaymentsV1OptionsResponse").append(')')
    }
}
