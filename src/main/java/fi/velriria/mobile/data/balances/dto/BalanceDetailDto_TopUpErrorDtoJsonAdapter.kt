/*
 * Reads and writes the top-up error object, which carries a single required string under code.
 * Extra keys are skipped when reading, but a missing or null code fails the read. So every
 * TopUpErrorDto that reads successfully has a code.
 */
package fi.velriria.mobile.data.balances.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

class BalanceDetailDto_TopUpErrorDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BalanceDetailDto.TopUpErrorDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): BalanceDetailDto.TopUpErrorDto {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader)
          // {"code": null} fails here with unexpectedNull. {} gets through the loop and then fails
          // at construction with missingProperty.
          if (code == null) {
            throw unexpectedNull("code", "code", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed name first, then value, and ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BalanceDetailDto.TopUpErrorDto(
        code = code ?: throw missingProperty("code", "code", reader),
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: BalanceDetailDto.TopUpErrorDto?) {
    // A null value must be handled by wrapping this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun toString(): String =
      ("GeneratedJsonAdapter(" + "BalanceDetailDto.TopUpErrorDto" + ")")
}
