/*
 * Converts ImageDto.Set to and from a JSON object whose one required key "images" holds an array
 * of ImageDto objects. The list adapter is obtained from Moshi for List<ImageDto>, so each element
 * goes through the adapter Moshi resolves for ImageDto. An empty array is accepted, while a null
 * or absent "images" throws.
 */
package fi.velriria.mobile.data.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ImageDto_SetJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ImageDto.Set>() {
  private val options: JsonReader.Options = JsonReader.Options.of("images")

  /**
   * Types.newParameterizedType keeps the element type ImageDto, which a plain List class would
   * lose.
   */
  private val listOfImageDtoAdapter: JsonAdapter<List<ImageDto>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, ImageDto::class.java), emptySet(),
        "images")

  /**
   * 34 characters: 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("ImageDto.Set").append(')')
  }

  override fun fromJson(reader: JsonReader): ImageDto.Set? {
    var images: List<ImageDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> images = listOfImageDtoAdapter.fromJson(reader) ?: throw unexpectedNull("images",
            "images", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageDto.Set(
        images = images ?: throw missingProperty("images", "images", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageDto.Set?) {
    // Callers with a nullable Set must wrap this adapter in nullSafe().
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("images")
    listOfImageDtoAdapter.toJson(writer, value_.images)
    writer.endObject()
  }
}
