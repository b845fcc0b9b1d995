/*
 * Reads and writes UserDetails for Moshi. fromJson collects the four keys in any order into locals
 * and builds the object through its constructor, and toJson writes all four keys in a fixed order.
 * None of the keys is required.
 */
package fi.velriria.mobile.data.adyen.dto.payment.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserDetails>() {
  /**
   * The order must match branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ssn",
      "email", "address", "phone_number")

  /**
   * One adapter serves all four fields, since each is a nullable string.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet()
      , "ssn")

  override fun toString(): String {
    // 33 is the exact length of the result: 21 + 11 + 1 characters.
    return buildString(33) {
      append("GeneratedJsonAdapter(").append("UserDetails").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): UserDetails {
    var ssn: String? = null
    var email: String? = null
    var address: String? = null
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key matches again and overwrites the earlier value; unknown keys give -1 and
      // are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> ssn = nullableStringAdapter.fromJson(reader)
        1 -> email = nullableStringAdapter.fromJson(reader)
        2 -> address = nullableStringAdapter.fromJson(reader)
        3 -> phoneNumber = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Missing keys stay null, so an empty object {} yields a UserDetails with every field null.
    return UserDetails(
        ssn = ssn,
        email = email,
        address = address,
        phoneNumber = phoneNumber
    )
  }

  override fun toJson(writer: JsonWriter, value: UserDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe()" +
          " to write nullable values.")
    }

    writer.beginObject()
    writer.name("ssn")
    nullableStringAdapter.toJson(writer, value.ssn)

    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)

    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)

    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value.phoneNumber)

    writer.endObject()
  }
}
