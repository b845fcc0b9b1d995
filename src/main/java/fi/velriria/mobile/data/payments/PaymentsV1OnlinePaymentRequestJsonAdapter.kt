/*
 * Converts between JSON objects and PaymentsV1OnlinePaymentRequest, using one Moshi adapter per
 * field type, each resolved once in the constructor. fromJson reads the nine known keys in any
 * order into nullable locals and skips unknown keys. It then calls the primary constructor
 * directly, because every parameter is passed and none needs a default. Only site_id is mandatory:
 * if it is absent or null, fromJson throws, while absent optional keys become null. toJson writes
 * all nine keys in a fixed order.
 */
package fi.velriria.mobile.data.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.location.LocationDto
import fi.velriria.mobile.data.payments.dto.AmountDto

/**
 * Generated JSON adapter for [PaymentsV1OnlinePaymentRequest].
 */
class PaymentsV1OnlinePaymentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentsV1OnlinePaymentRequest>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * branch numbers in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("site_id", "employee_id", "amount", "item_code_id", "vat_id",
            "location", "allow_duplicates", "email", "user_details")
    /**
     * A primitive long adapter cannot produce a usable null, so site_id is guarded with a throw in
     * fromJson.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "siteId")
    /**
     * This adapter is shared by employee_id and item_code_id, since both are nullable Long values.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "employeeId")
    private val nullableAmountDtoAdapter: JsonAdapter<AmountDto?> =
        moshi.adapter(AmountDto::class.java, emptySet(), "amount")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "vatId")
    private val nullableLocationDtoAdapter: JsonAdapter<LocationDto?> =
        moshi.adapter(LocationDto::class.java, emptySet(), "location")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowDuplicates")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")
    /**
     * Both keys and values must be JSON strings; a number or a nested object under user_details
     * fails to parse.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        String::class.java), emptySet(), "userDetails")

    override fun fromJson(reader: JsonReader): PaymentsV1OnlinePaymentRequest {
        // siteId is held as nullable so that a missing key can be told apart from a parsed value.
        var siteId: Long? = null
        var employeeId: Long? = null
        var amount: AmountDto? = null
        var itemCodeId: Long? = null
        var vatId: Int? = null
        var location: LocationDto? = null
        var allowDuplicates: Boolean? = null
        var email: String? = null
        var userDetails: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                // An explicit JSON null throws here, which differs from a missing key, reported
                // later by missingProperty.
                0 -> siteId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
                        "site_id", reader)
                1 -> employeeId = nullableLongAdapter.fromJson(reader)
                2 -> amount = nullableAmountDtoAdapter.fromJson(reader)
                3 -> itemCodeId = nullableLongAdapter.fromJson(reader)
                4 -> vatId = nullableIntAdapter.fromJson(reader)
                5 -> location = nullableLocationDtoAdapter.fromJson(reader)
                6 -> allowDuplicates = nullableBooleanAdapter.fromJson(reader)
                7 -> email = nullableStringAdapter.fromJson(reader)
                8 -> userDetails = nullableMapOfStringStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing site_id throws a JsonDataException that names both the Kotlin property and its
        // JSON key.
        return PaymentsV1OnlinePaymentRequest(siteId ?: throw Util.missingProperty("siteId",
            "site_id", reader), employeeId, amount, itemCodeId, vatId, location, allowDuplicates,
            email, userDetails)
    }

    /**
     * A null field is written as JSON null or dropped together with its name, depending on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PaymentsV1OnlinePaymentRequest?) {
        if (value == null) {
            // Null input is rejected; nullSafe() wrapping is needed to serialize a null request.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("site_id")
        longAdapter.toJson(writer, value.siteId)
        writer.name("employee_id")
        nullableLongAdapter.toJson(writer, value.employeeId)
        writer.name("amount")
        nullableAmountDtoAdapter.toJson(writer, value.amount)
        writer.name("item_code_id")
        nullableLongAdapter.toJson(writer, value.itemCodeId)
        writer.name("vat_id")
        nullableIntAdapter.toJson(writer, value.vatId)
        writer.name("location")
        nullableLocationDtoAdapter.toJson(writer, value.location)
        writer.name("allow_duplicates")
        nullableBooleanAdapter.toJson(writer, value.allowDuplicates)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("user_details")
        nullableMapOfStringStringAdapter.toJson(writer, value.userDetails)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PaymentsV1OnlinePaymentRequest").append(')') }
}
