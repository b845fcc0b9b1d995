/*
 * Maps ActivateGalraVioRequest to a JSON object whose token_id value is a nested TokenIdentifier
 * object and whose employee_id value is a nullable integer. The nested object goes through
 * whatever TokenIdentifier adapter Moshi supplies, so that adapter sets its format. On read only
 * token_id is required; employee_id may be absent or null.
 */
package fi.velriria.mobile.data.user.galravio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivateGalraVioRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivateGalraVioRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token_id", "employee_id")

  private val tokenIdentifierAdapter: JsonAdapter<TokenIdentifier> =
      moshi.adapter(TokenIdentifier::class.java, emptySet(), "token")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, which accepts JSON null, so
   * employeeId can stay null.
   */
  private val employeeIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "employeeId")

  @Suppress("ConvertToStringTemplate")
  override fun toString(): String = "GeneratedJsonAdapter(${"ActivateGalraVioRequest"})"

  override fun fromJson(reader: JsonReader): ActivateGalraVioRequest {
    var token: TokenIdentifier? = null
    var employeeId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = tokenIdentifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
            "token_id", reader)
        // There is no null check here, so an explicit null and a missing key both leave employeeId
        // null.
        1 -> employeeId = employeeIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActivateGalraVioRequest(
        token = token ?: throw Util.missingProperty("token", "token_id", reader),
        employeeId = employeeId
    )
  }

  override fun toJson(writer: JsonWriter, value: ActivateGalraVioRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token_id")
    tokenIdentifierAdapter.toJson(writer, value.token)
    writer.name("employee_id")
    // The writer's serializeNulls setting decides whether a null employeeId is written as
    // "employee_id": null or left out.
    employeeIdAdapter.toJson(writer, value.employeeId)
    writer.endObject()
  }
}
