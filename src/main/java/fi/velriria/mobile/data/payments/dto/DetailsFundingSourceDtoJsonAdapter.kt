/*
 * Reads and writes DetailsFundingSourceDto as a JSON object with the keys "id" and "account_type",
 * both required. fromJson collects values into local nullables while scanning the object and
 * builds the DTO only after endObject, so a missing key and an explicit null fail with different
 * errors. toJson writes the same two keys in a fixed order.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DetailsFundingSourceDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DetailsFundingSourceDto>() {

    /**
     * selectName returns an index into this list, 0 for "id" and 1 for "account_type", so this
     * order must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "account_type",
    )

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accountType")

    override fun toString(): String = "GeneratedJsonAdapter(${"DetailsFundingSourceDto"})"

    override fun fromJson(reader: JsonReader): DetailsFundingSourceDto {
        var id: Long? = null
        var accountType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull; if a key repeats, the later value
                // overwrites the earlier one.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> accountType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountType", "account_type",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, which throws missingProperty; for example,
        // {"id": 5} fails on accountType.
        return DetailsFundingSourceDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            accountType = accountType ?: throw Util.missingProperty("accountType", "account_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DetailsFundingSourceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("account_type")
        stringAdapter.toJson(writer, value_.accountType)
        writer.endObject()
    }
}
