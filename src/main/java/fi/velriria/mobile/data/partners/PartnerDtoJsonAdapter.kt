/*
 * Converts PartnerDto to and from a JSON object with partner_type, name, logo_url and active keys.
 * The three strings share one String adapter and active uses a primitive boolean adapter. fromJson
 * collects each field into a nullable local while looping over keys in any order, then builds the
 * object only once every field has been seen with a non-null value.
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
internal class PartnerDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PartnerDto>() {
    /**
     * selectName returns the matched name's position in this list, so this order fixes the 0 to 3
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("partner_type", "name", "logo_url", "active")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "partnerType")

    /**
     * The adapter is for primitive boolean, but the local active stays Boolean? so an absent key
     * can be told apart from false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "active")

  public override fun toJson(writer: JsonWriter, value_: PartnerDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partner_type")
    stringAdapter.toJson(writer, value_.partnerType)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("logo_url")
    stringAdapter.toJson(writer, value_.logoUrl)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): PartnerDto {
    reader.beginObject()
    // Each slot starts null; one still null after the loop means its key never appeared, because a
    // present null already threw inside the loop.
    var partnerType: String? = null
    var name: String? = null
    var logoUrl: String? = null
    var active: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            partnerType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerType", "partner_type", reader)
        1 ->
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 ->
            logoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoUrl", "logo_url", reader)
        3 ->
            active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and then its value are skipped, which keeps the reader aligned on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Checks run in declaration order, so if both name and active are absent, the error reports
    // name; if only active is absent, the three strings pass and active is reported.
    return PartnerDto(
        partnerType = partnerType ?: throw Util.missingProperty("partnerType", "partner_type", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "logo_url", reader),
        active = active ?: throw Util.missingProperty("active", "active", reader)
        )
  }

  /**
   * 32 is the exact output length: 21 for the prefix, 10 for the class name, 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PartnerDto").append(')')
    }
}
