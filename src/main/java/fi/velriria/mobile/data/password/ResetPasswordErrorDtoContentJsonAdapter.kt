/*
 * Converts ResetPasswordErrorDtoContent to and from a JSON object with a single code string.
 * fromJson loops over the object's keys, skips any it does not know, and lets a repeated code
 * overwrite the earlier one. The object is built only after the closing brace has been consumed; a
 * null code throws inside the loop and an absent one throws afterwards.
 */
package fi.velriria.mobile.data.password

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EnumEntryName",
  "RedundantVisibilityModifier",
  "UNUSED_ANONYMOUS_PARAMETER",
)
internal class ResetPasswordErrorDtoContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResetPasswordErrorDtoContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  public override fun toJson(writer: JsonWriter, value_: ResetPasswordErrorDtoContent?) {
    if (value_ == null) {
      // Passing null throws; wrapping with nullSafe is needed to emit a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): ResetPasswordErrorDtoContent {
    reader.beginObject()
    var code: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return ResetPasswordErrorDtoContent(
        code = code ?: throw Util.missingProperty("code", "code", reader)
        )
  }

  /**
   * 50 is the exact output length: 21 for the prefix, 28 for the class name, 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ResetPasswordErrorDtoContent").append(')')
    }
}
