/*
 * Reads and writes HistoryActiveDto as a JSON object with a required "payments" key. The list is
 * handled by Moshi's adapter for List<ActivePaymentDto>. Because the property has no default, no
 * mask or reflective constructor is needed: a missing key fails after the object ends.
 */
package fi.velriria.mobile.data.history.dto

import fi.velriria.mobile.data.payments.dto.ActivePaymentDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HistoryActiveDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryActiveDto>() {
    override fun toString(): String =
        buildString(38) { append("GeneratedJsonAdapter(").append("HistoryActiveDto").append(')') }

    private val options: JsonReader.Options = JsonReader.Options.of("payments")

    private val listOfActivePaymentDtoAdapter: JsonAdapter<List<ActivePaymentDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ActivePaymentDto::class.java),
            emptySet(), "payments")

    override fun fromJson(reader: JsonReader): HistoryActiveDto {
        var payments_: List<ActivePaymentDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "payments" throws at once; a second "payments" key replaces the
                // first list.
                0 -> payments_= listOfActivePaymentDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payments",
                        "payments", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check runs only after endObject, so {} or an object with only unknown keys fails
        // with a missing-property error.
        return HistoryActiveDto(
                payments_ ?: throw Util.missingProperty("payments", "payments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HistoryActiveDto?) {
        // Null input is rejected here; nullSafe() wraps this adapter to write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payments")
        listOfActivePaymentDtoAdapter.toJson(writer, value_.payments)
        writer.endObject()
    }
}
