/*
 * Reads and writes BikeCodeDto as JSON. One non-null string adapter serves both status and
 * instructions_url, and a nullable adapter serves value. fromJson rejects an explicit null or an
 * absent key for the two required fields, and toJson writes all three keys.
 */
package fi.velriria.mobile.data.bike.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BikeCodeDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BikeCodeDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "value",
      "instructions_url")
  /**
   * Shared by status and instructions_url. The "status" name only labels error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): BikeCodeDto {
    var status: String? = null
    var value: String? = null
    var instructionsUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        // value may be absent or null. Either case leaves it null.
        1 -> value = nullableStringAdapter.fromJson(reader)
        2 -> instructionsUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "instructionsUrl", "instructions_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked in field order, so an object missing both keys reports status first.
    val statusLocal = status ?: throw Util.missingProperty("status", "status", reader)
    val instructionsUrlLocal = instructionsUrl ?: throw Util.missingProperty("instructionsUrl",
        "instructions_url", reader)
    return BikeCodeDto(status = statusLocal, value = value, instructionsUrl = instructionsUrlLocal)
  }

  override fun toJson(writer: JsonWriter, value_: BikeCodeDto?): Unit {
    // Non-null values only; wrap with nullSafe() for nullable use.
    if (value_ == null) throw
        NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    do {
      writer.name("status")
      stringAdapter.toJson(writer, value_.status)
      // A null value is written as JSON null, keeping the key present.
      writer.name("value")
      nullableStringAdapter.toJson(writer, value_.value)
      writer.name("instructions_url")
      stringAdapter.toJson(writer, value_.instructionsUrl)
    } while (false)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"BikeCodeDto"})"
}
