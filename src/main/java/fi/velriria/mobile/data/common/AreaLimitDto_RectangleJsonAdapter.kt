/*
 * Converts AreaLimitDto.Rectangle to and from JSON with snake_case keys "top_left" and
 * "bottom_right", each a LocationDto object. One LocationDto adapter serves both corners. Both
 * keys are required. A JSON null raises an error naming the Kotlin property and the JSON key, and
 * a missing key is reported only after endObject.
 */
package fi.velriria.mobile.data.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import fi.velriria.mobile.data.location.LocationDto

public class AreaLimitDto_RectangleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AreaLimitDto.Rectangle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("top_left", "bottom_right")

  /**
   * The "topLeft" argument names the field for diagnostics; the same adapter also handles
   * bottomRight.
   */
  private val locationDtoAdapter: JsonAdapter<LocationDto> =
    moshi.adapter(LocationDto::class.java, emptySet(), "topLeft")

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("AreaLimitDto.Rectangle").append(')')
  }

  override fun fromJson(reader: JsonReader): AreaLimitDto.Rectangle? {
    var topLeft: LocationDto? = null
    var bottomRight: LocationDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> topLeft = locationDtoAdapter.fromJson(reader) ?: throw unexpectedNull("topLeft",
            "top_left", reader)
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        1 -> bottomRight = locationDtoAdapter.fromJson(reader) ?: throw unexpectedNull("bottomRight",
            "bottom_right", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AreaLimitDto.Rectangle(
        topLeft = topLeft ?: throw missingProperty("topLeft", "top_left", reader),
        bottomRight = bottomRight ?: throw missingProperty("bottomRight", "bottom_right", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AreaLimitDto.Rectangle?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // Keys are written in a fixed order, top_left then bottom_right, whatever order they were read
    // in.
    writer.name("top_left")
    locationDtoAdapter.toJson(writer, value_.topLeft)
    writer.name("bottom_right")
    locationDtoAdapter.toJson(writer, value_.bottomRight)
    writer.endObject()
  }
}
