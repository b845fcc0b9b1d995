/*
 * Reads and writes PersonalFundingSourceDto as a JSON object with five keys, all required and none
 * nullable. fromJson stores each value in a nullable local as its key arrives and skips keys it
 * does not know. It then builds the object after the closing brace, throwing for the first missing
 * property in constructor order. No property has a default, so no mask or reflective constructor
 * is needed. toJson writes the five keys in declaration order, so fromJson can read its output
 * back.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PersonalFundingSourceDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PersonalFundingSourceDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "account_type", "default", "topup_enabled", "payout_enabled")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accountType")

    /**
     * One Boolean adapter serves default, topup_enabled and payout_enabled; the name passed here
     * is only the first of those properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDefault")

    override fun fromJson(reader: JsonReader): PersonalFundingSourceDto {
        var id: Int? = null
        var accountType: String? = null
        var isDefault: Boolean? = null
        var topUpEnabled: Boolean? = null
        var payoutEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key; if a key
            // repeats, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    id =
                        intAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    accountType =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("accountType", "account_type", reader)
                }

                // A JSON null for this flag or either of the other two ends parsing with an
                // exception; there is no fallback to false.
                2 -> {
                    isDefault =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("isDefault", "default", reader)
                }

                3 -> {
                    topUpEnabled =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("topUpEnabled", "topup_enabled", reader)
                }

                4 -> {
                    payoutEnabled =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("payoutEnabled", "payout_enabled", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue together consume the unknown key and its whole value,
                    // including nested objects or arrays, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":1,"account_type":"x","default":true,"topup_enabled":false} reaches this
        // point with payoutEnabled still null, so missingProperty is thrown naming payoutEnabled
        // and payout_enabled.
        return PersonalFundingSourceDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            accountType =
                accountType ?: throw Util.missingProperty("accountType", "account_type", reader),
            isDefault = isDefault ?: throw Util.missingProperty("isDefault", "default", reader),
            topUpEnabled =
                topUpEnabled ?: throw Util.missingProperty("topUpEnabled", "topup_enabled", reader),
            payoutEnabled =
                payoutEnabled ?: throw Util.missingProperty("payoutEnabled", "payout_enabled", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PersonalFundingSourceDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("account_type")
        stringAdapter.toJson(writer, value.accountType)
        writer.name("default")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.name("topup_enabled")
        booleanAdapter.toJson(writer, value.topUpEnabled)
        writer.name("payout_enabled")
        booleanAdapter.toJson(writer, value.payoutEnabled)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(46) { append("GeneratedJsonAdapter(").append("PersonalFundingSourceDto").append(')') }
}
