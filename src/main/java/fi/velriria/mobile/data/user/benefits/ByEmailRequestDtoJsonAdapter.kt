/*
 * Maps ByEmailRequestDto to and from a JSON object whose only required key is email.
 */
package fi.velriria.mobile.data.user.benefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ByEmailRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ByEmailRequestDto>() {
  /**
   * selectName returns index 0 for email; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  public override fun toString(): String = "GeneratedJsonAdapter(ByEmailRequestDto)"

  /**
   * Example: {"email":"e","x":1} skips x and yields email "e"; {"email":null} throws
   * unexpected-null, and {} throws missing-property after endObject.
   */
  public override fun fromJson(reader: JsonReader): ByEmailRequestDto {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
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
    return ByEmailRequestDto(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  /**
   * The write order is fixed: begin, email name, value, end; a null DTO throws instead of writing
   * JSON null.
   */
  public override fun toJson(out: JsonWriter, value_: ByEmailRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    out.beginObject()
    out.name("email")
    stringAdapter.toJson(out, value_.email)
    out.endObject()
  }
}
