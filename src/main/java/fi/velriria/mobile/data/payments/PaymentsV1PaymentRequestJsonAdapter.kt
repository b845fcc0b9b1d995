/*
 * Reads and writes the payment request body with Moshi by matching seven JSON keys to properties
 * through their index. Only site_id is required: fromJson rejects a JSON null for it during the
 * scan and rejects its absence after endObject, while the other six keys pass null through. The
 * child adapters are looked up once in the constructor, and a single nullable Long adapter serves
 * both employee_id and item_code_id.
 */
package fi.velriria.mobile.data.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import fi.velriria.mobile.data.location.LocationDto
import fi.velriria.mobile.data.payments.dto.AmountDto

class PaymentsV1PaymentRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentsV1PaymentRequest>() {
    /**
     * Each name's position here is its branch number in fromJson, so the two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("site_id", "employee_id",
        "amount", "item_code_id", "vat_id", "location", "allow_duplicates")

    /**
     * The primitive long class gives a non-null adapter for the required site id, while the
     * nullable fields below use javaObjectType to get boxed adapters that accept null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "siteId")

    /**
     * This adapter is also reused for item_code_id in both fromJson and toJson.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "employeeId")

    private val nullableAmountDtoAdapter: JsonAdapter<AmountDto?> =
        moshi.adapter(AmountDto::class.java, emptySet(), "amount")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "vatId")

    private val nullableLocationDtoAdapter: JsonAdapter<LocationDto?> =
        moshi.adapter(LocationDto::class.java, emptySet(), "location")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "allowDuplicates")

    public override fun fromJson(reader: JsonReader): PaymentsV1PaymentRequest {
        // A local that is still null after the loop means the key was absent or explicitly null.
        var siteId: Long? = null
        var employeeId: Long? = null
        var amount: AmountDto? = null
        var itemCodeId: Long? = null
        var vatId: Int? = null
        var location: LocationDto? = null
        var allowDuplicates: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for site_id becomes an error that names both the property and the
                // key, and a repeated key overwrites the earlier value.
                0 -> siteId = longAdapter.fromJson(reader) ?: throw unexpectedNull("siteId", "site_id",
                        reader)
                // Optional keys take null with no check, so absent and null give the same result.
                1 -> employeeId = nullableLongAdapter.fromJson(reader)
                2 -> amount = nullableAmountDtoAdapter.fromJson(reader)
                3 -> itemCodeId = nullableLongAdapter.fromJson(reader)
                4 -> vatId = nullableIntAdapter.fromJson(reader)
                5 -> location = nullableLocationDtoAdapter.fromJson(reader)
                6 -> allowDuplicates = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole unknown value, nested objects included, before
                    // the loop reads the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only site_id is checked for absence here, and every other property keeps whatever the
        // scan left, null included.
        return PaymentsV1PaymentRequest(
                siteId = siteId ?: throw missingProperty("siteId", "site_id", reader),
                employeeId = employeeId,
                amount = amount,
                itemCodeId = itemCodeId,
                vatId = vatId,
                location = location,
                allowDuplicates = allowDuplicates
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PaymentsV1PaymentRequest?): Unit {
        // A caller that may hold a null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are written in a fixed order even when a value is null, and the writer's
        // serializeNulls setting decides whether null pairs appear.
        writer.beginObject()
        writer.name("site_id")
        longAdapter.toJson(writer, value_.siteId)
        writer.name("employee_id")
        nullableLongAdapter.toJson(writer, value_.employeeId)
        writer.name("amount")
        nullableAmountDtoAdapter.toJson(writer, value_.amount)
        writer.name("item_code_id")
        nullableLongAdapter.toJson(writer, value_.itemCodeId)
        writer.name("vat_id")
        nullableIntAdapter.toJson(writer, value_.vatId)
        writer.name("location")
        nullableLocationDtoAdapter.toJson(writer, value_.location)
        writer.name("allow_duplicates")
        nullableBooleanAdapter.toJson(writer, value_.allowDuplicates)
        writer.endObject()
    }

    /**
     * The capacity 46 equals the result's length: 21 characters of prefix, 24 of class name and 1
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PaymentsV1PaymentRequest").append(')')
    }
}
