/*
 * Reads and writes YearDto as a JSON object with required year and months keys, passing the list
 * to a MonthDto list adapter so each element goes through MonthDto's own checks. Both keys are
 * written in fixed order.
 */
package fi.velriria.mobile.data.history.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class YearDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<YearDto>() {
  /**
   * Index 0 selects year and 1 selects months in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("year", "months")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "year")

  private val listOfMonthDtoAdapter: JsonAdapter<List<MonthDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MonthDto::class.java), emptySet(), 
      "months")

  /**
   * Capacity 29 is the exact length: 21 for the prefix, 7 for YearDto and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("YearDto").append(')')
    }

  override fun fromJson(reader: JsonReader): YearDto {
    var year: Int? = null
    var months: List<MonthDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year", reader)
        // An explicit null list throws immediately, while an empty array is accepted as an empty
        // list.
        1 -> months = listOfMonthDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("months", "months", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is detected only here, after the whole object has been consumed.
    return YearDto(
        year = year ?: throw Util.missingProperty("year", "year", reader),
        months = months ?: throw Util.missingProperty("months", "months", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: YearDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("year")
    intAdapter.toJson(writer, value_.year)
    writer.name("months")
    listOfMonthDtoAdapter.toJson(writer, value_.months)
    writer.endObject()
  }
}
