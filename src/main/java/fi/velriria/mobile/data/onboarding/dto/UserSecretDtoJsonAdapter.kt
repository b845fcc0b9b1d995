/*
 * Reads and writes UserSecretDto with Moshi and keeps the class's PIN default when the "type" key
 * is missing. Parsing collects both fields, then builds the object directly if type was read.
 * Otherwise it uses a reflectively found constructor that a bit mask tells to apply the default.
 * Writing emits both keys.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import fi.velriria.mobile.data.secrets.SecretTypeDto
import java.lang.reflect.Constructor

class UserSecretDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserSecretDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("value", "type")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")
  /**
   * Declared nullable so fromJson can catch a JSON null and throw, while a constructed object
   * holds a non-null type.
   */
  private val secretTypeDtoAdapter: JsonAdapter<SecretTypeDto?> = moshi.adapter(SecretTypeDto::class.java,
      emptySet(), "secretType")

  @Volatile
  private var constructorRef: Constructor<UserSecretDto>? = null

  override fun fromJson(reader: JsonReader): UserSecretDto {
    var value: String? = null
    var secretType: SecretTypeDto? = null
    // A cleared bit marks the defaulted secret type as read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // value accepts null and stays null when its key is absent. It has no default, so it never
        // changes the mask.
        0 -> value = nullableStringAdapter.fromJson(reader)
        1 -> {
          secretType = secretTypeDtoAdapter.fromJson(reader)
              ?: throw unexpectedNull(
                  "secretType", "type",
                  reader
              )
          // Bit 1 is the secretType slot because it is the second constructor parameter, and
          // value's bit 0 stays set.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with "type" read, the mask is 0xfffffffd and the plain constructor runs. Without
    // it, the mask stays -1 with bit 1 set, so the reflective constructor substitutes PIN.
    if (mask0 == 0xfffffffd.toInt()) {
      return UserSecretDto(
          value = value,
          secretType = secretType as SecretTypeDto
      )
    } else {
      // Let the synthetic defaults constructor fill in the secret type.
      val localConstructor: Constructor<UserSecretDto> = this.constructorRef
          ?: UserSecretDto::class.java.getDeclaredConstructor(String::class.java,
          SecretTypeDto::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter after the mask.
      return localConstructor.newInstance(
          value,
          secretType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserSecretDto?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in " +
              ".nullSafe() to write nullable values."
      )
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("type")
    secretTypeDtoAdapter.toJson(writer, value_.secretType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UserSecretDto)"
}
