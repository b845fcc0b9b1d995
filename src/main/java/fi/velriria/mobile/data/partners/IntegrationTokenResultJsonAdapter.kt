/*
 * Converts IntegrationTokenResult to and from a JSON object holding one integration_token string,
 * passing the value through Moshi's String adapter. fromJson reads each name once, lets a repeated
 * key overwrite the earlier value, and builds the result only after the object closes. Either an
 * explicit null or an absent key throws instead of returning.
 */
package fi.velriria.mobile.data.partners

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EnumEntryName",
  "RedundantVisibilityModifier",
  "UNUSED_ANONYMOUS_PARAMETER",
)
internal class IntegrationTokenResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IntegrationTokenResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("integration_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "integrationToken")

  public override fun toJson(writer: JsonWriter, value_: IntegrationTokenResult?) {
    // Null is rejected rather than written; callers wanting null output must wrap this adapter
    // with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("integration_token")
    stringAdapter.toJson(writer, value_.integrationToken)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): IntegrationTokenResult {
    reader.beginObject()
    var integrationToken: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            integrationToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("integrationToken", "integration_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so extra server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return IntegrationTokenResult(
        integrationToken = integrationToken ?: throw Util.missingProperty("integrationToken", "integration_token", reader)
        )
  }

  /**
   * Capacity 44 is the exact output length: 21 for the prefix, 22 for the class name, 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("IntegrationTokenResult").append(')')
    }
}
