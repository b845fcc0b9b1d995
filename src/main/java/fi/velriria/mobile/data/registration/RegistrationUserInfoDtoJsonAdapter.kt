/*
 * Converts RegistrationUserInfoDto to and from a JSON object with Moshi, using three required
 * string keys: email, firstname and lastname. fromJson reads the keys in any order, finds each
 * one's position in the options table, and hands its value to one shared String adapter. Values
 * are held in local nullables until the object closes, then checked. toJson writes the three keys
 * in a fixed order.
 */
package fi.velriria.mobile.data.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

//
//  ================================================================================================
//  RegistrationUserInfoDtoJsonAdapter.kt
//  ================================================================================================
//
//  Generated code for JSON adapter (marshalling) representations
//
public class RegistrationUserInfoDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegistrationUserInfoDto>() {
  /**
   * The position of each name here must match the when branches in fromJson: 0 is email, 1 is
   * firstname and 2 is lastname. Reordering one without the other would send values to the wrong
   * field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "firstname", "lastname")

  /**
   * One non-null String adapter serves all three fields, because they share the same type and
   * annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  public override fun fromJson(reader: JsonReader): RegistrationUserInfoDto {
    var email: String? = null
    var firstname: String? = null
    var lastname: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, naming both the property and the JSON key. If
        // a key repeats, the last value read wins.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
            "email", reader)
        1 -> firstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstname",
            "firstname", reader)
        2 -> lastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastname",
            "lastname", reader)
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          // Extra keys are consumed and ignored, so a server that adds fields does not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is reported only after the whole object has been read. A payload
    // with only an email fails on firstname first.
    return RegistrationUserInfoDto(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        firstname = firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
        lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: RegistrationUserInfoDto?) {
    // Writing a null DTO is refused rather than emitted as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("firstname")
    stringAdapter.toJson(writer, value_.firstname)
    writer.name("lastname")
    stringAdapter.toJson(writer, value_.lastname)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(RegistrationUserInfoDto)"
}
