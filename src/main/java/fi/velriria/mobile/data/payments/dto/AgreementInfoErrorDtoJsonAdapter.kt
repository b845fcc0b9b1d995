/*
 * Reads and writes the single-key error object, requiring a non-null string code and skipping any
 * other keys.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AgreementInfoErrorDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<AgreementInfoErrorDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "code",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "code")

  public override fun toString(): String = "GeneratedJsonAdapter(AgreementInfoErrorDto)"

  /**
   * kind is never read from JSON; it is recomputed from code when the DTO is built here, and
   * toJson writes only code, so kind is never serialised.
   */
  public override fun fromJson(reader: JsonReader): AgreementInfoErrorDto {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A duplicate code key replaces the earlier value; a null code fails here instead of
          // falling back to UNKNOWN.
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AgreementInfoErrorDto(
      code = code ?: throw Util.missingProperty("code", "code", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AgreementInfoErrorDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
