/*
 * Reads and writes HistoryMonthlyStatsDto one key at a time. The options table maps the two keys
 * to indexes, and each value goes to the Moshi adapter for its type. The constructor runs only
 * after the whole object is read, so both keys must be present and non-null.
 */
package fi.velriria.mobile.data.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.history.dto.HistoryStatsDto
import fi.velriria.mobile.data.payments.dto.PaymentDto

/** Moshi adapter of [HistoryMonthlyStatsDto], in the form of the generated ones beside it. */
class HistoryMonthlyStatsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryMonthlyStatsDto>() {
    /**
     * The index order matters: 0 is stats and 1 is payments, as the branches in fromJson expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stats", "payments")
    private val historyStatsDtoAdapter: JsonAdapter<HistoryStatsDto> =
        moshi.adapter(HistoryStatsDto::class.java, emptySet(), "stats")
    /**
     * Built from a parameterized type so that Moshi resolves PaymentDto as the element type.
     */
    private val listOfPaymentDtoAdapter: JsonAdapter<List<PaymentDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PaymentDto::class.java), emptySet(), "payments")

    override fun toString(): String = "GeneratedJsonAdapter(HistoryMonthlyStatsDto)"

    override fun fromJson(reader: JsonReader): HistoryMonthlyStatsDto {
        var stats: HistoryStatsDto? = null
        var payments: List<PaymentDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any unknown key, whose name and value are then skipped. If a
            // key repeats, its last value wins.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, while an absent key fails
                // only at construction, with missingProperty.
                0 -> stats = historyStatsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stats", "stats", reader)
                1 -> payments = listOfPaymentDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payments", "payments", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return HistoryMonthlyStatsDto(
            stats ?: throw Util.missingProperty("stats", "stats", reader),
            payments ?: throw Util.missingProperty("payments", "payments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HistoryMonthlyStatsDto?) {
        // Writing null is refused; wrapping the adapter in nullSafe() writes it as JSON null
        // instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("stats")
        historyStatsDtoAdapter.toJson(writer, value_.stats)
        writer.name("payments")
        listOfPaymentDtoAdapter.toJson(writer, value_.payments)
        writer.endObject()
    }
}
