/*
 * Converts a policy object between JSON and PolicyDto, where all three keys, policy_url,
 * acknowledgement_url and type, are required, non-null strings. fromJson matches each key against
 * options and throws on an explicit null as soon as it is read. After the object closes, it throws
 * for the first of the three that never appeared. toJson writes the same three keys through the
 * single shared String adapter.
 */
package fi.velriria.mobile.data.bike.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BelvaTraResponseDto_PolicyDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BelvaTraResponseDto.PolicyDto>() {
    /**
     * The index of each name here is the number matched in the when below: 0 is policy_url, 1 is
     * acknowledgement_url and 2 is type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("policy_url", "acknowledgement_url", "type")
    /**
     * A single String adapter covers all three fields because they share one type and no qualifier
     * annotations are given.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "policyUrl")

    override fun fromJson(reader: JsonReader): BelvaTraResponseDto.PolicyDto {
        reader.beginObject()
        var policyUrl: String? = null
        var acknowledgementUrl: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            // Keys outside options return -1 and are skipped together with their values. A
            // repeated key overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here, before the missing-property checks after the
                    // loop are ever reached.
                    val parsed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyUrl", "policy_url", reader)
                    policyUrl = parsed
                }
                1 -> {
                    val parsed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acknowledgementUrl", "acknowledgement_url", reader)
                    acknowledgementUrl = parsed
                }
                2 -> {
                    val parsed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    type = parsed
                }
            }
        }
        reader.endObject()
        // The checks run in the order policyUrl, acknowledgementUrl, type. For example,
        // {"type":"x"} fails on policyUrl even though acknowledgement_url is also missing.
        if (policyUrl == null) {
            throw Util.missingProperty("policyUrl", "policy_url", reader)
        }
        if (acknowledgementUrl == null) {
            throw Util.missingProperty("acknowledgementUrl", "acknowledgement_url", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        return BelvaTraResponseDto.PolicyDto(
            policyUrl = policyUrl,
            acknowledgementUrl = acknowledgementUrl,
            type = type
        )
    }

    /**
     * Each of the three keys is written unconditionally, in options order, so the output has the
     * same shape that fromJson requires.
     */
    override fun toJson(writer: JsonWriter, value_: BelvaTraResponseDto.PolicyDto?) {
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
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity argument only sizes the builder. The label is what gets returned.
        return buildString(54) { append("GeneratedJsonAdapter(BelvaTraResponseDto.PolicyDto)") }
    }
}
