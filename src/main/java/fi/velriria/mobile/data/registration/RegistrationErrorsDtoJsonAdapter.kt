/*
 * Converts RegistrationErrorsDto to and from a JSON object whose four keys each hold an optional
 * list of error messages. A single list adapter, resolved once from Moshi, serves all four keys
 * because they share one type, and each element goes through whatever adapter Moshi supplies for
 * RegistrationErrorMessage. Reading fills four local variables and builds the object only after
 * the object closes, so keys may arrive in any order.
 */
package fi.velriria.mobile.data.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RegistrationErrorsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegistrationErrorsDto>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson rely on
   * it: reordering the list means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "firstname", "lastname",
      "phone_number")

  private val nullableListOfRegistrationErrorMessageAdapter:
      JsonAdapter<List<RegistrationErrorMessage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RegistrationErrorMessage::class.java),
      emptySet(), "email")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RegistrationErrorsDto").append(')') }

  override fun fromJson(reader: JsonReader): RegistrationErrorsDto {
    var email: List<RegistrationErrorMessage>? = null
    var firstname: List<RegistrationErrorMessage>? = null
    var lastname: List<RegistrationErrorMessage>? = null
    var phoneNumber: List<RegistrationErrorMessage>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and keys that never appear stay null rather
      // than failing.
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

  override fun toJson(writer: JsonWriter, value_: RegistrationErrorsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableListOfRegistrationErrorMessageAdapter.toJson(writer, value_.email)
    writer.name("firstname")
    nullableListOfRegistrationErrorMessageAdapter.toJson(writer, value_.firstname)
    writer.name("lastname")
    nullableListOfRegistrationErrorMessageAdapter.toJson(writer, value_.lastname)
    // The JSON name phone_number differs from the property name, so it must stay equal to the
    // options entry used when reading.
    writer.name("phone_number")
    nullableListOfRegistrationErrorMessageAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
