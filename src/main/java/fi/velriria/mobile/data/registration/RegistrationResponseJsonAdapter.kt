/*
 * Converts RegistrationResponse to and from JSON. Three keys are required, while
 * available_legal_agreements is optional because its property has a default, which Kotlin applies
 * only through a constructor taking a bit mask, so fromJson records in mask0 whether that key was
 * seen. When it was, the plain constructor runs; otherwise the adapter calls the synthetic
 * default-aware constructor by reflection and lets it substitute the empty list. A JSON null for
 * any key, the list included, is rejected rather than defaulted.
 */
package fi.velriria.mobile.data.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.agreements.LegalAgreementDto
import fi.velriria.mobile.data.secrets.SecretsStatusDto
import fi.velriria.mobile.data.user.UserDto
import java.lang.reflect.Constructor

class RegistrationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegistrationResponse>() {
  @Volatile
  private var constructorRef: Constructor<RegistrationResponse>? = null

  /**
   * Index 2 here and bit 2 in mask0 coincide only because the JSON keys follow the constructor's
   * parameter order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "user",
      "available_legal_agreements", "secrets_status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val userDtoAdapter: JsonAdapter<UserDto> = moshi.adapter(UserDto::class.java, emptySet(),
      "user")

  private val listOfLegalAgreementDtoAdapter: JsonAdapter<List<LegalAgreementDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LegalAgreementDto::class.java), emptySet(),
      "availablePriviVio")

  private val secretsStatusDtoAdapter: JsonAdapter<SecretsStatusDto> =
      moshi.adapter(SecretsStatusDto::class.java, emptySet(), "secretsStatus")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RegistrationResponse").append(')') }

  override fun fromJson(reader: JsonReader): RegistrationResponse {
    var token: String? = null
    var user: UserDto? = null
    var availablePriviVio: List<LegalAgreementDto>? = null
    var secretsStatus: SecretsStatusDto? = null
    // Bit cleared for each defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          token = stringAdapter.fromJson(reader)
          if (token == null) {
            throw Util.unexpectedNull("token", "token", reader)
          }
        }
        1 -> {
          user = userDtoAdapter.fromJson(reader)
          if (user == null) {
            throw Util.unexpectedNull("user", "user", reader)
          }
        }
        2 -> {
          availablePriviVio = listOfLegalAgreementDtoAdapter.fromJson(reader)
          if (availablePriviVio == null) {
            throw Util.unexpectedNull("availablePriviVio", "available_legal_agreements",
                reader)
          }
          // Clears bit 2 (value 4), the position of availablePriviVio among the constructor
          // parameters: -1 becomes 0xfffffffb. One Int mask covers up to 32 parameters.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          secretsStatus = secretsStatusDtoAdapter.fromJson(reader)
          if (secretsStatus == null) {
            throw Util.unexpectedNull("secretsStatus", "secrets_status", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality holds only when the list key was read, since no other branch touches mask0; the
    // cast then covers a value already checked non-null.
    if (mask0 == 0xfffffffb.toInt()) {
      return RegistrationResponse(
          token = token ?: throw Util.missingProperty("token", "token", reader),
          user = user ?: throw Util.missingProperty("user", "user", reader),
          availablePriviVio = availablePriviVio as List<LegalAgreementDto>,
          secretsStatus = secretsStatus ?: throw Util.missingProperty("secretsStatus", "secrets_status",
              reader)
      )
    } else {
      // Use the synthetic constructor so the default list is applied.
      val localConstructor: Constructor<RegistrationResponse> = this.constructorRef
          ?: RegistrationResponse::class.java.getDeclaredConstructor(String::class.java,
              UserDto::class.java, List::class.java, SecretsStatusDto::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The parameter list must mirror the property order plus the Int mask and the
              // marker; the found constructor is stored so later calls skip reflection.
              this.constructorRef = it }
      // Example: a body without available_legal_agreements leaves mask0 at -1, so bit 2 is still
      // set and the constructor swaps the passed null for emptyList(); the trailing null fills the
      // DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          token ?: throw Util.missingProperty("token", "token", reader),
          user ?: throw Util.missingProperty("user", "user", reader),
          availablePriviVio,
          secretsStatus ?: throw Util.missingProperty("secretsStatus", "secrets_status", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("user")
    userDtoAdapter.toJson(writer, value_.user)
    writer.name("available_legal_agreements")
    // A defaulted empty list is written as an empty array, so a round trip reads it back through
    // the plain-constructor path.
    listOfLegalAgreementDtoAdapter.toJson(writer, value_.availablePriviVio)
    writer.name("secrets_status")
    secretsStatusDtoAdapter.toJson(writer, value_.secretsStatus)
    writer.endObject()
  }
}
