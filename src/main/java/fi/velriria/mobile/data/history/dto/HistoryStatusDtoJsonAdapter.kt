/*
 * Reads and writes HistoryStatusDto as a JSON object whose two keys are both required. fromJson
 * gathers the lists into nullable locals and rejects an explicit null as soon as it is read, then,
 * after the object closes, rejects any key that never appeared. toJson writes both keys in fixed
 * order.
 */
package fi.velriria.mobile.data.history.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.payments.dto.ActivePaymentDto

class HistoryStatusDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HistoryStatusDto>() {
  /**
   * Index 0 is payments and 1 is used_site_types, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payments", "used_site_types")

  private val listOfActivePaymentDtoAdapter: JsonAdapter<List<ActivePaymentDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActivePaymentDto::class.java), emptySet(), 
      "payments")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), 
      "usedSiteTypes")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HistoryStatusDto").append(')')
    }

  override fun fromJson(reader: JsonReader): HistoryStatusDto {
    var payments: List<ActivePaymentDto>? = null
    var usedSiteTypes: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once through Util.unexpectedNull, naming both the Kotlin
        // property and the JSON key.
        0 -> payments = listOfActivePaymentDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("payments", "payments", reader)
        1 -> usedSiteTypes = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("usedSiteTypes", "used_site_types", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-key checks run only after endObject, so an object holding just payments fails here
    // on usedSiteTypes rather than earlier.
    return HistoryStatusDto(
        payments = payments ?: throw Util.missingProperty("payments", "payments", reader),
        usedSiteTypes = usedSiteTypes ?: throw Util.missingProperty("usedSiteTypes",
            "used_site_types", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HistoryStatusDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payments")
    listOfActivePaymentDtoAdapter.toJson(writer, value_.payments)
    writer.name("used_site_types")
    listOfStringAdapter.toJson(writer, value_.usedSiteTypes)
    writer.endObject()
  }
}
