/*
 * Reads and writes LegalAgreementApprovalResponse as a JSON object with a single status_code
 * string. fromJson scans all keys, keeps the value of status_code, skips the rest and throws if
 * the code is missing or null. toJson emits only that key.
 */
package fi.velriria.mobile.data.agreements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegalAgreementApprovalResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LegalAgreementApprovalResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "statusCode")

  override fun toString(): String = "GeneratedJsonAdapter(LegalAgreementApprovalResponse)"

  override fun fromJson(reader: JsonReader): LegalAgreementApprovalResponse {
    var statusCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If status_code appears more than once, the last value wins.
        0 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "status_code", reader)
        -1 -> {
          // Skipping both the name and the value keeps the reader positioned at the start of the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key check runs after endObject, so the whole object is consumed before this
    // fails.
    return LegalAgreementApprovalResponse(
      statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: LegalAgreementApprovalResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status_code")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.endObject()
  }
}
