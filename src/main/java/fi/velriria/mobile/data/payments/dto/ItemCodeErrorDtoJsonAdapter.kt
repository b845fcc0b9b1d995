/*
 * Converts ItemCodeErrorDto to and from a JSON object with a single code key, using Moshi's String
 * adapter for the value. Reading collects the value into a local, skips other keys and builds the
 * DTO only after the object closes. Writing emits the same key.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItemCodeErrorDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ItemCodeErrorDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  /**
   * Capacity 38 is the exact length: 21 prefix characters, 16 for the class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ItemCodeErrorDto").append(')')
    }

  override fun fromJson(reader: JsonReader): ItemCodeErrorDto {
    var code: String? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for code fails here, while an absent key fails later at construction; a
        // repeated key keeps the last value.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ItemCodeErrorDto(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ItemCodeErrorDto?) {
    if(value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
