/*
 * Reads and writes OnboardingVerifyResponseDto as JSON, asking Moshi for one delegate adapter per
 * field type. fromJson walks the object's keys, stores each match in a local variable and builds
 * the DTO after endObject; all three fields are required, so an absent key or an explicit null
 * makes it throw. toJson writes tokens, user and secrets_status in that order.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.secrets.SecretsStatusDto
import fi.velriria.mobile.data.user.UserDto

class OnboardingVerifyResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<fi.velriria.mobile.data.onboarding.dto.OnboardingVerifyResponseDto>() {
    /**
     * Positions 0 to 2 here are the branch indexes in fromJson, so the two lists must keep the
     * same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tokens", "user", "secrets_status")

    /**
     * Keys are kept exactly as received; toSession later picks the token kind from each key.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
        String::class.java), emptySet(), "tokens")

    private val userDtoAdapter: JsonAdapter<UserDto> = moshi.adapter(UserDto::class.java,
        emptySet(), "user")

    private val secretsStatusDtoAdapter: JsonAdapter<SecretsStatusDto> =
        moshi.adapter(SecretsStatusDto::class.java, emptySet(), "secretsStatus")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("OnboardingVerifyResponseDto")
        append(')') }

    override fun fromJson(reader: JsonReader):
            fi.velriria.mobile.data.onboarding.dto.OnboardingVerifyResponseDto {
        var tokens: Map<String, String>? = null
        var user: UserDto? = null
        var secretsStatus: SecretsStatusDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once with a JsonDataException; the JSON key and the
                // Kotlin name differ only for secrets_status, and both are passed for the message.
                0 -> tokens = mapOfStringStringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("tokens", "tokens", reader)
                1 -> user = userDtoAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("user", "user", reader)
                2 -> secretsStatus = secretsStatusDtoAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("secretsStatus", "secrets_status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that never appeared are checked in the order tokens, user, secretsStatus,
        // so only the first missing one is reported.
        return OnboardingVerifyResponseDto(
            tokens = tokens ?: throw Util.missingProperty("tokens", "tokens", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            secretsStatus = secretsStatus ?: throw Util.missingProperty("secretsStatus",
                "secrets_status", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value: fi.velriria.mobile.data.onboarding.dto.OnboardingVerifyResponseDto?) {
        // Null input is refused rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tokens")
        mapOfStringStringAdapter.toJson(writer, value.tokens)
        writer.name("user")
        userDtoAdapter.toJson(writer, value.user)
        writer.name("secrets_status")
        secretsStatusDtoAdapter.toJson(writer, value.secretsStatus)
        writer.endObject()
    }
}
