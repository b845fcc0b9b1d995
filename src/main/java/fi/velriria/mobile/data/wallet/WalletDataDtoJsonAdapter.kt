/*
 * Converts WalletDataDto to and from a JSON object with keys type and name, reading and writing
 * both through one String adapter. Keys may arrive in any order and unknown keys are skipped. The
 * DTO is built only after the object closes, so both keys must be present and non-null.
 */
package fi.velriria.mobile.data.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalletDataDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WalletDataDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name")

  /**
   * The "type" label shows up only in lookup errors; this adapter also handles name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("WalletDataDto").append(')') }

  public override fun fromJson(reader: JsonReader): WalletDataDto {
    var type: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For input {"name":"a","extra":1}, name lands in branch 1 and extra takes the -1 branch.
      // Construction then fails because type is missing.
      when (reader.selectName(options)) {
        0 -> {
            // type == null when value is json null
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)

        }
        1 -> {
            // name == null when value is json null
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WalletDataDto(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: WalletDataDto?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
