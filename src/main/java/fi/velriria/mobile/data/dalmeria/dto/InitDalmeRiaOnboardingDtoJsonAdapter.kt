/*
 * Converts InitDalmeRiaOnboardingDto to and from JSON, differing from InitDalmeRiaDtoJsonAdapter
 * only in the optional key token. fromJson gathers values into local variables while scanning
 * names. It rejects a JSON null for a required key as soon as that key is read, and after
 * endObject it rejects any required key that never appeared. toJson writes the four keys in
 * declaration order.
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
 * Reads and writes InitDalmeRiaOnboardingDto. token is optional, while success_url, failure_url
 * and source are required and non-null.
 */
public class InitDalmeRiaOnboardingDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<InitDalmeRiaOnboardingDto>() {
  private val options: Options = Options.of("token", "success_url", "failure_url", "source")

  /**
   * A JSON null and a missing token both leave token null, and the two cases can't be told apart
   * afterwards.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token")

  /**
   * One String adapter serves all three required keys, although it is requested under the label
   * successUrl.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "successUrl")

  public override fun fromJson(reader: JsonReader): InitDalmeRiaOnboardingDto {
    var token: String? = null
    var successUrl: String? = null
    var failureUrl: String? = null
    var source: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = nullableStringAdapter.fromJson(reader)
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
    return InitDalmeRiaOnboardingDto(
        token = token,
        successUrl = successUrl ?: throw missingProperty("successUrl", "success_url", reader),
        failureUrl = failureUrl ?: throw missingProperty("failureUrl", "failure_url", reader),
        source = source ?: throw missingProperty("source", "source", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InitDalmeRiaOnboardingDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    // Whether a null token shows up as "token":null or is left out depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("success_url")
    stringAdapter.toJson(writer, value_.successUrl)
    writer.name("failure_url")
    stringAdapter.toJson(writer, value_.failureUrl)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }

  /**
   * The argument is only the builder's starting capacity, so the returned text is the same
   * whatever the number.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("InitDalmeRiaOnboardingDto").append(')') }
}
