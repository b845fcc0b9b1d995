/*
 * Converts one preference JSON object to and from UserPreferenceResponseDto. Reading matches each
 * key by index against a fixed name table, hands the value to a per-type adapter from the shared
 * Moshi instance and keeps it in a local. Once the object closes, every field except description
 * must have been seen, or reading fails. Writing emits all seven keys in one fixed order.
 */
package fi.velriria.mobile.data.user.preferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserPreferenceResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserPreferenceResponseDto>() {
  /**
   * The order of these keys sets the indexes 0 to 6 that selectName returns in fromJson, so
   * reordering them without changing the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "enabled",
      "description", "value", "impact")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Moshi's built-in Object adapter yields maps, lists, strings, booleans or doubles, so a JSON
   * number such as 5 arrives as 5.0.
   */
  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "value")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UserPreferenceResponseDto").append(')')
    }

  override fun fromJson(reader: JsonReader): fi.velriria.mobile.data.user.preferences.UserPreferenceResponseDto {
    var id: String? = null
    var type: String? = null
    var title: String? = null
    var enabled: Boolean? = null
    var description: String? = null
    var value__: Any? = null
    var impact: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in the table are skipped together with their value, so the reader stays lined
          // up on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key is read again, and the later value replaces the earlier one.
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here, which is a separate case from a
          // missing key; a missing key fails only after the loop.
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
            }
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
              throw Util.unexpectedNull("type", "type", reader)
            }
        }
        2 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
              throw Util.unexpectedNull("title", "title", reader)
            }
        }
        3 -> {
          enabled = booleanAdapter.fromJson(reader)
          if (enabled == null) {
              throw Util.unexpectedNull("enabled", "enabled", reader)
            }
        }
        // Only description accepts null, and it also stays null when its key is absent.
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> {
          value__ = anyAdapter.fromJson(reader)
          if (value__ == null) {
              throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        6 -> {
          impact = stringAdapter.fromJson(reader)
          if (impact == null) {
              throw Util.unexpectedNull("impact", "impact", reader)
            }
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so the whole object has been consumed first; when several
    // fields are absent, the error names the first one in this order.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    }
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (enabled == null) {
      throw Util.missingProperty("enabled", "enabled", reader)
    }
    if (value__ == null) {
      throw Util.missingProperty("value__", "value", reader)
    }
    if (impact == null) {
      throw Util.missingProperty("impact", "impact", reader)
    }
    return fi.velriria.mobile.data.user.preferences.UserPreferenceResponseDto(
      id = id,
      type = type,
      title = title,
      enabled = enabled,
      description = description,
      value = value__,
      impact = impact,
    )
  }

  override fun toJson(writer: JsonWriter, value_: fi.velriria.mobile.data.user.preferences.UserPreferenceResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("description")
    // A null description is still handed to the writer, and the writer's serializeNulls setting
    // decides whether the name and null appear in the output.
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("value")
    anyAdapter.toJson(writer, value_.value)
    writer.name("impact")
    stringAdapter.toJson(writer, value_.impact)
    writer.endObject()
  }
}
