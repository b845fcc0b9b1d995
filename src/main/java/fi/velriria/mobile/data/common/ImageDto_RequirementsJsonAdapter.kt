/*
 * Converts ImageDto.Requirements to and from JSON with keys "image_type" and "min_width", mapped
 * to the properties type and minWidth. Both are required and non-null. fromJson skips unknown keys
 * and checks for missing ones only after the whole object is consumed, so a malformed later value
 * is reported before a missing key.
 */
package fi.velriria.mobile.data.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ImageDto_RequirementsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ImageDto.Requirements>() {
  /**
   * Index 0 matches "image_type" and 1 matches "min_width"; any other key yields -1 and is
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_type", "min_width")

  private val typeAdapter: JsonAdapter<ImageDto.ImageType> =
    moshi.adapter(ImageDto.ImageType::class.java, emptySet(), "type")

  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.java, emptySet(), "minWidth")

  /**
   * Capacity 43 is 21 + 21 + 1.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ImageDto.Requirements").append(')')
  }

  override fun fromJson(reader: JsonReader): ImageDto.Requirements? {
    var type: ImageDto.ImageType? = null
    var minWidth: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "image_type",
            reader)
        // A repeated "min_width" keeps the last value read; for example, 100 then 200 yields 200.
        1 -> minWidth = intAdapter.fromJson(reader) ?: throw unexpectedNull("minWidth", "min_width",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageDto.Requirements(
        type = type ?: throw missingProperty("type", "image_type", reader),
        minWidth = minWidth ?: throw missingProperty("minWidth", "min_width", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageDto.Requirements?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("image_type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("min_width")
    intAdapter.toJson(writer, value_.minWidth)
    writer.endObject()
  }
}
