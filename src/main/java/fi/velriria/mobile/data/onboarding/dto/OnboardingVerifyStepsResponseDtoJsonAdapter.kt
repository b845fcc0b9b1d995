/*
 * Converts between JSON objects and OnboardingVerifyStepsResponseDto with Moshi, mapping
 * "company_name" and "personal_data" to their camelCase properties. Reading fills four locals
 * through per-type adapters. It then builds the object directly, or, when steps or token were
 * absent, through a reflectively found constructor that is given a bit mask of the missing
 * parameters. Writing emits all four names in a fixed order.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class OnboardingVerifyStepsResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnboardingVerifyStepsResponseDto>() {
  /**
   * Key order fixes the indexes selectName returns: 0 steps, 1 token, 2 company_name, 3
   * personal_data, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("steps", "token", "company_name",
      "personal_data")

  private val listOfOnboardingStepDtoAdapter: JsonAdapter<List<OnboardingStepDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OnboardingStepDto::class.java),
      emptySet(), "steps")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "companyName")

  private val nullableOnboardingPersonalDataDtoAdapter:
      JsonAdapter<OnboardingPersonalDataDto?> = moshi.adapter(OnboardingPersonalDataDto::class.java,
      emptySet(), "personalData")

  /**
   * Cached after the first reflective lookup and volatile so other threads see the stored
   * reference, though concurrent first reads may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OnboardingVerifyStepsResponseDto>? = null

  public override fun fromJson(reader: JsonReader): OnboardingVerifyStepsResponseDto {
    var steps: List<OnboardingStepDto>? = null
    var token: String? = null
    var companyName: String? = null
    var personalData: OnboardingPersonalDataDto? = null
    // Each cleared bit marks a defaulted parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to a default, so only an
          // absent key takes the default.
          steps = listOfOnboardingStepDtoAdapter.fromJson(reader) ?: throw
              unexpectedNull("steps", "steps", reader)
          // Clears bit 0, the steps slot, while token clears bit 1, matching their parameter
          // positions.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          token = stringAdapter.fromJson(reader) ?: throw unexpectedNull("token", "token",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // These two accept null and never touch the mask, so a missing key simply leaves them
        // null.
        2 -> companyName = nullableStringAdapter.fromJson(reader)
        3 -> personalData = nullableOnboardingPersonalDataDtoAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON with only steps leaves the mask at 0xfffffffe, which fails this test, so the
    // reflective path runs with bit 1 still set and token is defaulted.
    if (mask0 == 0xfffffffc.toInt()) {
      return OnboardingVerifyStepsResponseDto(
          steps = steps as List<OnboardingStepDto>,
          token = token as String,
          companyName = companyName,
          personalData = personalData)
    } else {
      // Let the synthetic defaults constructor fill in the parameters that were not read.
      val localConstructor: Constructor<OnboardingVerifyStepsResponseDto> = this.constructorRef
          ?: OnboardingVerifyStepsResponseDto::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, String::class.java, OnboardingPersonalDataDto::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          steps,
          token,
          companyName,
          personalData,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OnboardingVerifyStepsResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("steps")
    listOfOnboardingStepDtoAdapter.toJson(writer, value_.steps)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("company_name")
    nullableStringAdapter.toJson(writer, value_.companyName)
    writer.name("personal_data")
    nullableOnboardingPersonalDataDtoAdapter.toJson(writer, value_.personalData)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(OnboardingVerifyStepsResponseDto)"
}
