/*
 * Converts ImageDto to and from a JSON object with four required keys: "url", "width", "height"
 * and "image_type", the last mapped to the Kotlin property type. fromJson accepts keys in any
 * order and skips unknown ones. Every field must be present and non-null, or a JsonDataException
 * is thrown naming both the property and the JSON key. toJson writes all four keys in that order.
 */
package fi.velriria.mobile.data.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ImageDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ImageDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height", "image_type")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * Shared by width and height; it reads whole JSON numbers into Int, so a value such as 1.5
   * fails.
   */
  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.java, emptySet(), "width")

  private val typeAdapter: JsonAdapter<ImageDto.ImageType> =
    moshi.adapter(ImageDto.ImageType::class.java, emptySet(), "type")

  /**
   * 30 characters: 21 for the prefix, 8 for ImageDto and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("ImageDto").append(')')
  }

  override fun fromJson(reader: JsonReader): ImageDto? {
    var url: String? = null
    var width: Int? = null
    var height: Int? = null
    var type: ImageDto.ImageType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        1 -> width = intAdapter.fromJson(reader) ?: throw unexpectedNull("width", "width", reader)
        2 -> height = intAdapter.fromJson(reader) ?: throw unexpectedNull("height", "height", reader)
        // For example, {"url":"a","width":10,"height":5} without "image_type" passes the loop but
        // fails at construction with a missing-property error for type.
        3 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "image_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageDto(
        url = url ?: throw missingProperty("url", "url", reader),
        width = width ?: throw missingProperty("width", "width", reader),
        height = height ?: throw missingProperty("height", "height", reader),
        type = type ?: throw missingProperty("type", "image_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageDto?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.name("image_type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
