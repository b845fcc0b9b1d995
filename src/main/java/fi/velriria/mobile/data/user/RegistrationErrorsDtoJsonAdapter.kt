/*
 * Converts between JSON objects and RegistrationErrorsDto, mapping the keys email, firstname,
 * lastname and phone_number to four nullable lists of RegistrationErrorMessage. fromJson reads
 * names in any order and passes each list to one shared list adapter. A field stays null when its
 * key is absent or holds null, so no key is required. toJson writes all four fields in a fixed
 * order through the same adapter.
 */
package fi.velriria.mobile.data.user

import fi.velriria.mobile.data.registration.RegistrationErrorMessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class RegistrationErrorsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationErrorsDto>() {
  /**
   * The position of each name is the index matched in fromJson: 0 email, 1 firstname, 2 lastname,
   * 3 phone_number. Reordering this list without changing the when branches would fill the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "firstname", "lastname",
      "phone_number")

  /**
   * One adapter for List<RegistrationErrorMessage> serves all four fields, because they share that
   * type.
   */
  private val nullableListOfRegistrationErrorMessageAdapter:
      JsonAdapter<List<RegistrationErrorMessage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RegistrationErrorMessage::class.java),
      emptySet(), "email")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): RegistrationErrorsDto {
    reader.beginObject()
    var email: List<RegistrationErrorMessage>? = null
    var firstname: List<RegistrationErrorMessage>? = null
    var lastname: List<RegistrationErrorMessage>? = null
    var phoneNumber: List<RegistrationErrorMessage>? = null
    // Example: {"email":[{"message":"taken"}],"x":1} yields an email list with one entry, three
    // null fields, and "x" skipped.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = nullableListOfRegistrationErrorMessageAdapter.fromJson(reader)
        1 -> firstname = nullableListOfRegistrationErrorMessageAdapter.fromJson(reader)
        2 -> lastname = nullableListOfRegistrationErrorMessageAdapter.fromJson(reader)
        3 -> phoneNumber = nullableListOfRegistrationErrorMessageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegistrationErrorsDto(
      email = email,
      firstname = firstname,
      lastname = lastname,
      phoneNumber = phoneNumber
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: RegistrationErrorsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableListOfRegistrationErrorMessageAdapter.toJson(writer, value.email)
    writer.name("firstname")
    nullableListOfRegistrationErrorMessageAdapter.toJson(writer, value.firstname)
    writer.name("lastname")
    nullableListOfRegistrationErrorMessageAdapter.toJson(writer, value.lastname)
    writer.name("phone_number")
    nullableListOfRegistrationErrorMessageAdapter.toJson(writer, value.phoneNumber)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("RegistrationErrorsDto").append(')')
  }
}
