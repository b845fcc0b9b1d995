/*
 * Converts ApprovePriviVioRequest to and from a JSON object whose single key, agreement_ids, holds
 * an array of numbers. Both directions hand the list to a List<Long> adapter from Moshi. Reading
 * skips any other keys and throws if agreement_ids is absent or null.
 */
package fi.velriria.mobile.data.agreements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApprovePriviVioRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApprovePriviVioRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("agreement_ids")

  /**
   * The element type is the boxed Long (java.lang.Long) because a generic List holds objects, not
   * primitive longs.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(),
      "approvedAgreements",
    )

  override fun toString(): String = "GeneratedJsonAdapter(ApprovePriviVioRequest)"

  override fun fromJson(reader: JsonReader): ApprovePriviVioRequest {
    var approvedAgreements: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and gives an empty list. Only a JSON null reaches
        // unexpectedNull.
        0 -> approvedAgreements =
          listOfLongAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("approvedAgreements", "agreement_ids", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If agreement_ids never appeared, the local is still null here, so missingProperty is thrown.
    return ApprovePriviVioRequest(
      approvedAgreements =
        approvedAgreements ?: throw Util.missingProperty("approvedAgreements", "agreement_ids", reader),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: ApprovePriviVioRequest?,
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agreement_ids")
    listOfLongAdapter.toJson(writer, value_.approvedAgreements)
    writer.endObject()
  }
}
