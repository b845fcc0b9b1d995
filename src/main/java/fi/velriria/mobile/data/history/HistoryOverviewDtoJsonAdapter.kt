/*
 * Reads and writes HistoryOverviewDto, whose one required key is years. The list is handed to
 * Moshi's adapter for List<YearDto>, so each year is parsed by the YearDto adapter that the Moshi
 * instance holds.
 */
package fi.velriria.mobile.data.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.history.dto.YearDto

/** Moshi adapter of [HistoryOverviewDto], in the form of the generated ones beside it. */
class HistoryOverviewDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryOverviewDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("years")
    private val listOfYearDtoAdapter: JsonAdapter<List<YearDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, YearDto::class.java), emptySet(), "years")

    override fun toString(): String = "GeneratedJsonAdapter(HistoryOverviewDto)"

    override fun fromJson(reader: JsonReader): HistoryOverviewDto {
        var years: List<YearDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, so {"years": [], "x": 1} reads as an empty years list.
            when (reader.selectName(options)) {
                0 -> years = listOfYearDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("years", "years", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // For {}, the whole object is read first and then missingProperty is thrown for years.
        return HistoryOverviewDto(years ?: throw Util.missingProperty("years", "years", reader))
    }

    /**
     * Writes only the years key. A null value throws unless the adapter is wrapped in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: HistoryOverviewDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("years")
        listOfYearDtoAdapter.toJson(writer, value_.years)
        writer.endObject()
    }
}
