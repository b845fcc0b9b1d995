/*
 * Maps OnboardingStepDto.DalmeRiaProofDto to and from JSON. providers is a required list of
 * strings, while skip_token and immediate_verification are optional. fromJson collects each field
 * into a local and builds the object after the closing brace; toJson writes all three names in
 * order.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** The adapter Moshi's code generation makes for OnboardingStepDto.DalmeRiaProofDto. */
class OnboardingStepDto_DalmeRiaProofDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnboardingStepDto.DalmeRiaProofDto>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("providers", "skip_token", "immediate_verification")

    /**
     * List<String> is requested from Moshi as a parameterized type, because a plain class would
     * lose the element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "providers")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "skipToken")

    /**
     * Boolean::class.javaObjectType requests the boxed Boolean adapter, which can read and write
     * null, unlike the primitive one.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "immediateVerification")

    override fun toString(): String = "GeneratedJsonAdapter(${"OnboardingStepDto.DalmeRiaProofDto"})"

    override fun fromJson(reader: JsonReader): OnboardingStepDto.DalmeRiaProofDto {
        var providers: List<String>? = null
        var skipToken: String? = null
        var immediateVerification: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // providers may not be JSON null. An empty array is accepted and gives an empty
                // list.
                0 -> providers = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("providers", "providers", reader)
                // The optional fields accept JSON null and stay null when absent, so the
                // constructor gets null in both cases.
                1 -> skipToken = nullableStringAdapter.fromJson(reader)
                2 -> immediateVerification = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OnboardingStepDto.DalmeRiaProofDto(
                providers = providers ?: throw Util.missingProperty("providers", "providers", reader),
                skipToken = skipToken,
                immediateVerification = immediateVerification
        )
    }

    override fun toJson(writer: JsonWriter, value: OnboardingStepDto.DalmeRiaProofDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("providers")
        listOfStringAdapter.toJson(writer, value.providers)
        writer.name("skip_token")
        // A null skipToken or immediateVerification is written as a null value. Whether its name
        // appears in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.skipToken)
        writer.name("immediate_verification")
        nullableBooleanAdapter.toJson(writer, value.immediateVerification)
        writer.endObject()
    }
}
