/*
 * Converts ResetPasswordErrorDto to and from a JSON object whose error key holds a nested object.
 * The nested value is read and written through the adapter Moshi supplies for
 * ResetPasswordErrorDtoContent, so its rules apply inside: for example {"error":{}} fails on the
 * missing code even though error itself is present. Unknown outer keys are skipped, and a null or
 * absent error throws.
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
internal class ResetPasswordErrorDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResetPasswordErrorDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    /**
     * The nested adapter is looked up once when this adapter is built and reused for every read
     * and write.
     */
    private val resetPasswordErrorDtoContentAdapter: JsonAdapter<ResetPasswordErrorDtoContent> = moshi.adapter(ResetPasswordErrorDtoContent::class.java, emptySet(), "error")

  public override fun toJson(writer: JsonWriter, value_: ResetPasswordErrorDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    resetPasswordErrorDtoContentAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): ResetPasswordErrorDto {
    reader.beginObject()
    var error: ResetPasswordErrorDtoContent? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            error = resetPasswordErrorDtoContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so the reader leaves this object before the result is built.
    reader.endObject()

    return ResetPasswordErrorDto(
        error = error ?: throw Util.missingProperty("error", "error", reader)
        )
  }

  /**
   * 43 is the exact output length: 21 + 21 for the class name + 1.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ResetPasswordErrorDto").append(')')
    }
}
