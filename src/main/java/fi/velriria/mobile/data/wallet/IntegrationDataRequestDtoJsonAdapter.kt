/*
 * Converts IntegrationDataRequestDto to and from a JSON object with keys host, scheme and api_key,
 * using one shared String adapter for all three values. Reading collects each field into a
 * nullable local and builds the DTO only after the object closes, so every key must be present.
 * Writing emits the three keys in a fixed order.
 */
package fi.velriria.mobile.data.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IntegrationDataRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IntegrationDataRequestDto>() {
  /**
   * selectName returns the index of a matched key here: 0 for host, 1 for scheme and 2 for
   * api_key. The when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("host", "scheme", "api_key")

  /**
   * The last argument is only a label for lookup errors; the same adapter also reads and writes
   * scheme and apiKey.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "host")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("IntegrationDataRequestDto").append(')') }

  public override fun fromJson(reader: JsonReader): IntegrationDataRequestDto {
    var host: String? = null
    var scheme: String? = null
    var apiKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, while a JSON null fails at once instead of being
      // stored.
      when (reader.selectName(options)) {
        0 -> {
            // host == null when value is json null
          host = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("host", "host", reader)

        }
        1 -> {
            // scheme == null when value is json null
          scheme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheme", "scheme",
              reader)

        }
        2 -> {
            // apiKey == null when value is json null
          apiKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiKey", "api_key",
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
    return IntegrationDataRequestDto(
        host = host ?: throw Util.missingProperty("host", "host", reader),
        scheme = scheme ?: throw Util.missingProperty("scheme", "scheme", reader),
        apiKey = apiKey ?: throw Util.missingProperty("apiKey", "api_key", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: IntegrationDataRequestDto?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("host")
    stringAdapter.toJson(writer, value.host)
    writer.name("scheme")
    stringAdapter.toJson(writer, value.scheme)
    writer.name("api_key")
    stringAdapter.toJson(writer, value.apiKey)
    writer.endObject()
  }
}
