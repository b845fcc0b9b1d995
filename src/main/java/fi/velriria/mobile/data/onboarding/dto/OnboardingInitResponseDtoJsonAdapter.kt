/*
 * Converts OnboardingInitResponseDto to and from a JSON object with keys steps and token. Reading
 * walks the object once and matches each key against options. Each value is decoded with a child
 * adapter obtained from the shared Moshi instance. Checks for absent fields run only after the
 * object closes. Writing emits both keys in a fixed order.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class OnboardingInitResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnboardingInitResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("steps",
      "token")

  /**
   * Built once per adapter for the type List<OnboardingStepDto>, so each element goes through
   * whatever adapter Moshi resolves for OnboardingStepDto.
   */
  private val listOfOnboardingStepDtoAdapter: JsonAdapter<List<OnboardingStepDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OnboardingStepDto::class.java),
      emptySet(), "steps")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

  override fun toString(): String = "GeneratedJsonAdapter(OnboardingInitResponseDto)"

  override fun fromJson(reader: JsonReader): OnboardingInitResponseDto {
    var steps: List<OnboardingStepDto>? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index into options, 0 for steps and 1 for token, or -1 for any other
      // key; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> steps = listOfOnboardingStepDtoAdapter.fromJson(reader) ?: throw unexpectedNull("steps",
            "steps", reader)
        1 -> token = stringAdapter.fromJson(reader) ?: throw unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"token":"t"} ends with steps still null, so missingProperty throws instead of
    // building an object.
    return OnboardingInitResponseDto(
        steps = steps ?: throw missingProperty("steps", "steps", reader),
        token = token ?: throw missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OnboardingInitResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("steps")
    listOfOnboardingStepDtoAdapter.toJson(writer, value.steps)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
