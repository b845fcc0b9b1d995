/*
 * Converts OnboardingStepDto.RegisterSecretsDto to and from JSON, with a required configs array of
 * ConfigDto and an optional immediate_verification flag. Each ConfigDto element goes through
 * whatever adapter the given Moshi holds for ConfigDto; this class only handles the surrounding
 * object.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.secrets.ConfigDto

/** The adapter Moshi's code generation makes for OnboardingStepDto.RegisterSecretsDto. */
class OnboardingStepDto_RegisterSecretsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnboardingStepDto.RegisterSecretsDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("configs", "immediate_verification")

    /**
     * The element adapter is looked up once, at construction, from the Moshi instance passed in.
     */
    private val listOfConfigDtoAdapter: JsonAdapter<List<ConfigDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ConfigDto::class.java), emptySet(), "configs")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "immediateVerification")

    override fun toString(): String = "GeneratedJsonAdapter(${"OnboardingStepDto.RegisterSecretsDto"})"

    override fun fromJson(reader: JsonReader): OnboardingStepDto.RegisterSecretsDto {
        var configs: List<ConfigDto>? = null
        var immediateVerification: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If configs is given as null, this throws unexpectedNull; if configs is missing,
                // missingProperty is thrown after the object ends. Both cases fail rather than
                // produce an empty list.
                0 -> configs = listOfConfigDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("configs", "configs", reader)
                // immediate_verification stays null whether it is absent or null, so the DTO
                // cannot tell those two cases apart.
                1 -> immediateVerification = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so an unknown field of
                    // any shape is passed over.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OnboardingStepDto.RegisterSecretsDto(
                configs = configs ?: throw Util.missingProperty("configs", "configs", reader),
                immediateVerification = immediateVerification
        )
    }

    override fun toJson(writer: JsonWriter, value: OnboardingStepDto.RegisterSecretsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("configs")
        listOfConfigDtoAdapter.toJson(writer, value.configs)
        writer.name("immediate_verification")
        nullableBooleanAdapter.toJson(writer, value.immediateVerification)
        writer.endObject()
    }
}
