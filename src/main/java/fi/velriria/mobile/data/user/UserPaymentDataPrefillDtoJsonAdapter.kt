/*
 * Reads and writes UserPaymentDataPrefillDto JSON with one nullable String delegate shared by all
 * four keys. No property has a default, so fromJson needs no mask or reflection: it collects the
 * values and calls the constructor directly.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserPaymentDataPrefillDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserPaymentDataPrefillDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone_number_prefix",
      "phone_number", "email", "ssn")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phoneNumberPrefix")

  /**
   * A missing key and an explicit null both yield null, a repeated key keeps its last value, and
   * unknown keys are skipped together with their values.
   */
  override fun fromJson(reader: JsonReader): UserPaymentDataPrefillDto {
    var phoneNumberPrefix: String? = null
    var phoneNumber: String? = null
    var email: String? = null
    var ssn: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> phoneNumberPrefix = this.nullableStringAdapter.fromJson(reader)
        1 -> phoneNumber = this.nullableStringAdapter.fromJson(reader)
        2 -> email = this.nullableStringAdapter.fromJson(reader)
        3 -> ssn = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserPaymentDataPrefillDto(
        phoneNumberPrefix = phoneNumberPrefix,
        phoneNumber = phoneNumber,
        email = email,
        ssn = ssn
    )
  }

  /**
   * A null value throws, so callers holding a nullable value must use nullSafe(). Keys are written
   * in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value: UserPaymentDataPrefillDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number_prefix")
    this.nullableStringAdapter.toJson(writer, value.phoneNumberPrefix)
    writer.name("phone_number")
    this.nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.name("email")
    this.nullableStringAdapter.toJson(writer, value.email)
    writer.name("ssn")
    this.nullableStringAdapter.toJson(writer, value.ssn)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the
    // closing parenthesis.
    return buildString(47) {
      append("GeneratedJsonAdapter(").append("UserPaymentDataPrefillDto").append(')')
    }
  }
}
