/*
 * Writes the inactive-employee error as a JSON object with one mandatory response member and reads
 * it back. The nested body is read and written by the ConnectEmployeeBenefitResponseDto adapter
 * that Moshi provides. fromJson itself only enforces that the member exists and is not null.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.user.benefits.ConnectEmployeeBenefitResponseDto

internal class ApiError_ConnectEmployeeBenefitError_InactiveEmployeeErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiError.ConnectEmployeeBenefitError.InactiveEmployeeError>() {
  /**
   * The single option gives response index 0, which the when below matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response")

  private val connectEmployeeBenefitResponseDtoAdapter: JsonAdapter<ConnectEmployeeBenefitResponseDto> = moshi.adapter(ConnectEmployeeBenefitResponseDto::class.java, emptySet(), "response")

  public override fun fromJson(reader: JsonReader):
      ApiError.ConnectEmployeeBenefitError.InactiveEmployeeError {
    // Nullable only while scanning; the constructor call below requires a value.
    var response: ConnectEmployeeBenefitResponseDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at this point, so it is not treated like an absent key.
        0 -> response = connectEmployeeBenefitResponseDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("response", "response", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If several response members appear, the last one read is used. If none appears,
    // missingProperty reports both the property name and the JSON name.
    return ApiError.ConnectEmployeeBenefitError.InactiveEmployeeError(
        response = response ?: throw Util.missingProperty("response", "response", reader)
        )
  }

  public override fun toJson(writer: JsonWriter,
      value: ApiError.ConnectEmployeeBenefitError.InactiveEmployeeError?) {
    // A null error object cannot be written without the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    // Output matches what fromJson accepts only as far as the nested adapter reads back what it
    // writes.
    connectEmployeeBenefitResponseDtoAdapter.toJson(writer, value.response)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(ApiError.ConnectEmployeeBenefitError.InactiveEmployeeError)"
}
