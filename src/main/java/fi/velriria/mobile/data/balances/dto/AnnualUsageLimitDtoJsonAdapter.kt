/*
 * Converts an AnnualUsageLimitDto to and from a JSON object holding the integer keys "year",
 * "limit" and "user_limit". Reading walks the object one key at a time, matches each name against
 * a prebuilt options table, skips keys it does not know, and builds the DTO only after all three
 * values have been seen. Writing emits the three keys in a fixed order. Both directions use one
 * shared Int adapter.
 */
package fi.velriria.mobile.data.balances.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnnualUsageLimitDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnnualUsageLimitDto>() {

    /**
     * The position of each name here sets the branch number in fromJson: 0 is year, 1 is limit and
     * 2 is user_limit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("year", "limit", "user_limit")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "year")

    override fun fromJson(reader: JsonReader): AnnualUsageLimitDto {
        var year: Int? = null
        var limit: Int? = null
        var userLimit: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options, so extra keys and their
            // values are skipped rather than failing. If a key is repeated, the last value wins.
            when (reader.selectName(options)) {
                0 -> year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year", reader)
                1 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
                2 -> userLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userLimit", "user_limit", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is absent leaves its local variable null, which throws missingProperty, so
        // all three keys are required; for example, {"year":2024,"limit":5} throws for user_limit.
        return AnnualUsageLimitDto(
            year = year ?: throw Util.missingProperty("year", "year", reader),
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
            userLimit = userLimit ?: throw Util.missingProperty("userLimit", "user_limit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AnnualUsageLimitDto?) {
        // A null value is rejected here; callers that need to write null must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("year")
        intAdapter.toJson(writer, value.year)
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.name("user_limit")
        intAdapter.toJson(writer, value.userLimit)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AnnualUsageLimitDto)"
    }
}
