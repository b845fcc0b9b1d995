/*
 * Converts LegalAgreementDocumentDto to and from a JSON object with the string keys type and uri.
 * One String adapter serves both fields. fromJson accepts the keys in any order, skips unknown
 * ones and throws if either key is missing or null. toJson always writes type before uri.
 */
package fi.velriria.mobile.data.agreements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegalAgreementDocumentDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LegalAgreementDocumentDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "uri")

  /**
   * Shared by both type and uri, even though only type is named in this lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = "GeneratedJsonAdapter(LegalAgreementDocumentDto)"

  override fun fromJson(reader: JsonReader): LegalAgreementDocumentDto {
    var type: String? = null
    var uri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName returns 0 for type and 1 for uri, following the order given to Options.of.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"uri":"x"} reaches this point with type still null, so it fails with
    // missingProperty for type before uri is checked.
    return LegalAgreementDocumentDto(
      type = type ?: throw Util.missingProperty("type", "type", reader),
      uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: LegalAgreementDocumentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("uri")
    stringAdapter.toJson(writer, value_.uri)
    writer.endObject()
  }
}
