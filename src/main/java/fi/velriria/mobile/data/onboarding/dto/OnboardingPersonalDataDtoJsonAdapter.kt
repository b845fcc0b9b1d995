/*
 * Converts OnboardingPersonalDataDto to and from a JSON object with keys firstname and lastname,
 * using one string adapter for both. Reading accepts the keys in any order and ignores extra keys.
 * After reading, both names must have been seen.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class OnboardingPersonalDataDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnboardingPersonalDataDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("firstname", "lastname")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstname")

  override fun toString(): String = "GeneratedJsonAdapter(OnboardingPersonalDataDto)"

  /**
   * Locals start null so that, after the loop, null means the key never appeared; this case is
   * reported separately from an explicit JSON null.
   */
  override fun fromJson(reader: JsonReader): OnboardingPersonalDataDto {
    var firstname: String? = null
    var lastname: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstname = stringAdapter.fromJson(reader) ?: throw unexpectedNull("firstname",
            "firstname", reader)
        1 -> lastname = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lastname",
            "lastname", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before the presence checks, so a missing-name error is raised
    // only after the whole object has been read.
    reader.endObject()
    return OnboardingPersonalDataDto(
        firstname = firstname ?: throw missingProperty("firstname", "firstname", reader),
        lastname = lastname ?: throw missingProperty("lastname", "lastname", reader)
    )
  }

  /**
   * Writes firstname then lastname; null input throws rather than emitting JSON null.
   */
  override fun toJson(writer: JsonWriter, value: OnboardingPersonalDataDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstname")
    stringAdapter.toJson(writer, value.firstname)
    writer.name("lastname")
    stringAdapter.toJson(writer, value.lastname)
    writer.endObject()
  }
}
