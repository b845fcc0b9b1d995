/*
 * Converts InitDalmeRiaDto to and from a JSON object in a single pass over the object's names.
 * fromJson matches each name against options and keeps each value in a local nullable variable.
 * Only after endObject does it check that the three required values arrived, so a missing key
 * fails at the end while a JSON null fails at once. toJson writes the four keys in a fixed order.
 * The two delegate adapters are fetched once per instance and reused on every call.
 */
package fi.velriria.mobile.data.dalmeria.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Reads and writes InitDalmeRiaDto. success_url, failure_url and source must be present and
 * non-null, while reference_id may be absent or null.
 */
public class InitDalmeRiaDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InitDalmeRiaDto>() {
  /**
   * The position of each name here is the index selectName returns, so reordering this list means
   * reordering the when branches in fromJson.
   */
  private val options: Options = Options.of("reference_id", "success_url", "failure_url", "source")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "referenceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "successUrl")

  public override fun fromJson(reader: JsonReader): InitDalmeRiaDto {
    var referenceId: String? = null
    var successUrl: String? = null
    var failureUrl: String? = null
    var source: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> referenceId = nullableStringAdapter.fromJson(reader)
        1 -> {
          successUrl = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("successUrl", "success_url", reader)
        }
        2 -> {
          failureUrl = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("failureUrl", "failure_url", reader)
        }
        3 -> {
          source = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source", "source",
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
    // Example: {"success_url":"a","failure_url":"b","source":"c"} builds a DTO with referenceId
    // null. The same object without source throws here instead.
    return InitDalmeRiaDto(
        referenceId = referenceId,
        successUrl = successUrl ?: throw missingProperty("successUrl", "success_url", reader),
        failureUrl = failureUrl ?: throw missingProperty("failureUrl", "failure_url", reader),
        source = source ?: throw missingProperty("source", "source", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InitDalmeRiaDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reference_id")
    nullableStringAdapter.toJson(writer, value_.referenceId)
    writer.name("success_url")
    stringAdapter.toJson(writer, value_.successUrl)
    writer.name("failure_url")
    stringAdapter.toJson(writer, value_.failureUrl)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the text: 21 for the prefix, 17 for "InitDalmeRiaDto" and 1 for
   * ")".
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("InitDalmeRiaDto").append(')') }
}
