/*
 * Converts LinkAccountRequest to and from JSON with Moshi, mapping the Kotlin property linkToken
 * to the JSON key link_token. fromJson accepts only link_token, skips all other keys, and requires
 * it to be present and non-null. toJson writes that single key.
 */
package fi.velriria.mobile.data.user.link

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

//
//  ================================================================================================
//  LinkAccountRequestJsonAdapter.kt
//  ================================================================================================
//
//  Generated code for JSON adapter (marshalling) representations
//
public class LinkAccountRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkAccountRequest>() {
  /**
   * Only the JSON spelling is matched. An input key named linkToken is treated as unknown and
   * skipped, which then causes a missing-property error.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("link_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "linkToken")

  public override fun fromJson(reader: JsonReader): LinkAccountRequest {
    var linkToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages carry both names, the property linkToken and the JSON key link_token, to
        // ease tracing.
        0 -> linkToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkToken", "link_token",
            reader)
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after endObject. An empty object {} fails here rather than in the
    // loop.
    return LinkAccountRequest(
        linkToken = linkToken ?: throw Util.missingProperty("linkToken", "link_token", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: LinkAccountRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key written must stay equal to the one in options, or a written request could not be
    // read back.
    writer.name("link_token")
    stringAdapter.toJson(writer, value_.linkToken)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(LinkAccountRequest)"
}
