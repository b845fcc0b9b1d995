/*
 * Parses and writes MonthDto, where month and count are required and active is optional. Values
 * land in nullable locals during the key loop, and the DTO is built once the object closes.
 */
package fi.velriria.mobile.data.history.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MonthDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MonthDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("month", "count", 
      "active")

  /**
   * Shared by month and count, both of which must be non-null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "month")

  /**
   * The boxed Integer adapter lets a JSON null for active pass through as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "active")

  /**
   * Capacity 30 equals the result length: 21 for the prefix, 8 for MonthDto and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MonthDto").append(')')
    }

  override fun fromJson(reader: JsonReader): MonthDto {
    var month: Int? = null
    var count: Int? = null
    var active: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> month = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month",
            reader)
        1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        2 -> active = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent active stays null, while an absent month or count throws through
    // Util.missingProperty; for example {"month": 3} fails on count.
    return MonthDto(
        month = month ?: throw Util.missingProperty("month", "month", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader),
        active = active
    )
  }

  override fun toJson(writer: JsonWriter, value_: MonthDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("month")
    intAdapter.toJson(writer, value_.month)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("active")
    nullableIntAdapter.toJson(writer, value_.active)
    writer.endObject()
  }
}
