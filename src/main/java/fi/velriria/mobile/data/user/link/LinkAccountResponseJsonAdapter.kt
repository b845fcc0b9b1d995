/*
 * Converts LinkAccountResponse to and from JSON with Moshi, with a single required key user
 * holding a nested object. The nested value is not parsed here. fromJson and toJson delegate it to
 * the UserDto adapter that Moshi supplies when this adapter is built. Unknown top-level keys are
 * skipped, and a missing or null user is rejected.
 */
package fi.velriria.mobile.data.user.link

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.user.UserDto

//
//  ================================================================================================
//  LinkAccountResponseJsonAdapter.kt
//  ================================================================================================
//
//  Generated code for JSON adapter (marshalling) representations
//
public class LinkAccountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkAccountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  /**
   * The nested adapter is resolved once, at construction, so the Moshi instance passed in must be
   * able to supply one for UserDto.
   */
  private val userDtoAdapter: JsonAdapter<UserDto> = moshi.adapter(UserDto::class.java,
      emptySet(), "user")

  public override fun fromJson(reader: JsonReader): LinkAccountResponse {
    var user: UserDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nested adapter consumes the whole user object. A null result means the JSON value
        // was null, which is rejected here.
        0 -> user = userDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
            "user", reader)
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A payload without a user key, such as {}, fails here only after the closing brace has been
    // read.
    return LinkAccountResponse(
        user = user ?: throw Util.missingProperty("user", "user", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: LinkAccountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    // The user object is written in full by the nested adapter, between this adapter's own object
    // braces.
    userDtoAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(LinkAccountResponse)"
}
