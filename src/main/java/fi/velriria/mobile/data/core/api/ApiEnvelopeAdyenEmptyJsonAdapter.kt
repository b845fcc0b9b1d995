/*
 * Moshi adapter that maps ApiEnvelopeAdyenEmpty to and from a JSON object holding a single status
 * string. Reading walks the object's names, keeps status and skips any other name together with
 * its value. The object is built only after endObject. Writing emits status alone.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiEnvelopeAdyenEmptyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiEnvelopeAdyenEmpty>() {
  /**
   * Index 0 of these options matches status, and selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): ApiEnvelopeAdyenEmpty {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once, while an absent key fails only after the loop.
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every name has been consumed by now, so status is null only if the key never appeared; for
    // example {"result":"ok"} throws missingProperty for status.
    return ApiEnvelopeAdyenEmpty(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiEnvelopeAdyenEmpty?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiEnvelopeAdyenEmpty)"
}
