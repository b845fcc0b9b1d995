/*
 * Reads and writes an info object with one optional text field. No key is required, so {} and
 * {"text": null} both give text = null, and unknown keys are skipped.
 */
package fi.velriria.mobile.data.balances.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class BalanceInfoDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BalanceInfoDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): BalanceInfoDto {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If text appears more than once, the last value wins.
        0 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BalanceInfoDto(
        text = text,
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: BalanceInfoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // text is written on every call, as null when unset, unless the writer drops null values.
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  override fun toString(): String = ("GeneratedJsonAdapter(" + "BalanceInfoDto" + ")")
}
