/*
 * Reads and writes OptionsErrorDto with Moshi through one String delegate adapter. fromJson skips
 * unknown keys and fails if code is null or absent. toJson writes the single code key.
 */
package fi.velriria.mobile.data.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import strings.StringBuilders

public class OptionsErrorDtoJsonAdapter : JsonAdapter<OptionsErrorDto> {
  public constructor(moshi: Moshi) : super() {
    // Index 0 of these options selects the code branch in fromJson.
    var tmp0 = JsonReader.Options.of("code")
    this.options = tmp0
    var tmp1 = emptySet<Annotation>()
    this.stringAdapter = moshi.adapter(String::class.java, tmp1, "code")
  }

  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  override fun fromJson(reader: JsonReader): OptionsErrorDto? {
    var result0: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // code
          result0 = this.stringAdapter.fromJson(reader)
          // A JSON null for code fails at once, while a missing key is only detected after
          // endObject.
          if (result0 == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (result0 == null) {
      throw Util.missingProperty("code", "code", reader)
    }
    return OptionsErrorDto(
        code = result0
      )
  }

  override fun toJson(writer: JsonWriter, value: OptionsErrorDto?) {
    // A null value is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    var tmp0 = value
    writer.beginObject()
    writer.name("code")
    var tmp1 = tmp0.code
    this.stringAdapter.toJson(writer, tmp1)
    writer.endObject()
  }

  override fun toString(): String {
    // 37 is the length of the adapter name literal.
    var tmp0 = 37
    var tmp1 = StringBuilders.build(tmp0, "GeneratedJsonAdapter(OptionsErrorDto)")
    return tmp1
  }
}
