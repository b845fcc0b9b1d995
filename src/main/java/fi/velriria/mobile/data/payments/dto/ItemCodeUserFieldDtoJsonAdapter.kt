/*
 * Reads and writes ItemCodeUserFieldDto as a JSON object with type, editable and optional keys.
 * selectName maps each key to its index in options, and the matching branch stores the value in a
 * nullable local. After the object ends, each local must be set or construction throws. Writing
 * emits the three keys in fixed order.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItemCodeUserFieldDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ItemCodeUserFieldDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "editable",
      "optional")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  /**
   * One adapter serves both flags; Boolean::class.java names the primitive type, matching the
   * non-null properties.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "editable")

  /**
   * Capacity 42 is the exact length: 21 prefix characters, 20 for the class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ItemCodeUserFieldDto").append(')')
    }

  override fun fromJson(reader: JsonReader): ItemCodeUserFieldDto {
    var type: String? = null
    var editable: Boolean? = null
    var optional: Boolean? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> editable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editable",
            "editable", reader)
        // Example: {"type":"x","editable":true} reaches the end with optional still null, so
        // construction throws through missingProperty, while "optional":null throws here instead.
        2 -> optional = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optional",
            "optional", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader on a name; without it the unknown value
          // would be read as the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ItemCodeUserFieldDto(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        editable = editable ?: throw Util.missingProperty("editable", "editable", reader),
        optional = optional ?: throw Util.missingProperty("optional", "optional", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ItemCodeUserFieldDto?) {
    if(value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("editable")
    booleanAdapter.toJson(writer, value.editable)
    writer.name("optional")
    booleanAdapter.toJson(writer, value.optional)
    writer.endObject()
  }
}
