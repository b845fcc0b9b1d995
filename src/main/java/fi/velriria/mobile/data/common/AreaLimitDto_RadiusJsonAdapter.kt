/*
 * Converts AreaLimitDto.Radius to and from a JSON object holding a "location" object and a numeric
 * "distance". Both keys are required and non-null. fromJson reads keys in any order, skips unknown
 * ones, and throws if either key is missing once the object has closed. Location parsing is
 * delegated to the LocationDto adapter that Moshi supplies.
 */
package fi.velriria.mobile.data.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import fi.velriria.mobile.data.location.LocationDto

public class AreaLimitDto_RadiusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AreaLimitDto.Radius>() {
  /**
   * Option index 0 is "location" and 1 is "distance"; the when branches below rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location", "distance")

  private val locationDtoAdapter: JsonAdapter<LocationDto> =
    moshi.adapter(LocationDto::class.java, emptySet(), "location")

  private val doubleAdapter: JsonAdapter<Double> =
    moshi.adapter(Double::class.java, emptySet(), "distance")

  /**
   * Capacity 41 is 21 + 19 + 1 characters of the label.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("AreaLimitDto.Radius").append(')')
  }

  override fun fromJson(reader: JsonReader): AreaLimitDto.Radius? {
    var location: LocationDto? = null
    // Boxed and nullable so that a key that never appeared can be told apart from a real value
    // such as 0.0.
    var distance: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> location = locationDtoAdapter.fromJson(reader) ?: throw unexpectedNull("location",
            "location", reader)
        1 -> distance = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("distance",
            "distance", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AreaLimitDto.Radius(
        location = location ?: throw missingProperty("location", "location", reader),
        distance = distance ?: throw missingProperty("distance", "distance", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AreaLimitDto.Radius?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("location")
    locationDtoAdapter.toJson(writer, value_.location)
    writer.name("distance")
    doubleAdapter.toJson(writer, value_.distance)
    writer.endObject()
  }
}
