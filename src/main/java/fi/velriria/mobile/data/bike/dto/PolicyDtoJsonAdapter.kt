/*
 * Parses and writes PolicyDto as a JSON object. The three required strings go through one non-null
 * string adapter, and country goes through a nullable one. During parsing, an explicit null in a
 * required key fails at once, while a missing required key fails only after the whole object has
 * been read.
 */
package fi.velriria.mobile.data.bike.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class PolicyDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PolicyDto>() {
    /**
     * The option order fixes the indices used in fromJson: 0 is policy_url, 1 is
     * acknowledgement_url, 2 is type and 3 is country.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("policy_url", "acknowledgement_url", "type", "country")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "policyUrl")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "country")
    /**
     * 31 equals the length of GeneratedJsonAdapter(PolicyDto): 21 + 9 + 1.
     */
    public override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter("); append("PolicyDto"); append(')') }

    public override fun fromJson(reader: JsonReader): PolicyDto {
        var policyUrl: String? = null
        var acknowledgementUrl: String? = null
        var type: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages name both the Kotlin property and the JSON key, for example
                // policyUrl and policy_url.
                0 -> policyUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("policyUrl",
                    "policy_url", reader)
                1 -> acknowledgementUrl = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("acknowledgementUrl", "acknowledgement_url", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                    reader)
                // Country accepts null or absence, and a repeated country key keeps the last
                // value.
                3 -> country = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required checks run in declaration order, so input missing both URLs reports policyUrl
        // first.
        return PolicyDto(
            policyUrl = policyUrl ?: throw missingProperty("policyUrl", "policy_url", reader),
            acknowledgementUrl = acknowledgementUrl ?: throw missingProperty("acknowledgementUrl",
                "acknowledgement_url", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            country = country
        )
    }

    /**
     * Writes the four keys in a fixed order that matches the options table.
     */
    public override fun toJson(writer: JsonWriter, value_: PolicyDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("policy_url")
        stringAdapter.toJson(writer, value_.policyUrl)
        writer.name("acknowledgement_url")
        stringAdapter.toJson(writer, value_.acknowledgementUrl)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
