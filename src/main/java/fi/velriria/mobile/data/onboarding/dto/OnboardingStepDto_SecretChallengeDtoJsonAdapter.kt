/*
 * Reads and writes OnboardingStepDto.SecretChallengeDto as a JSON object with challenge_id,
 * options, attempts, valid_until and an optional immediate_verification. fromJson stores each
 * recognised key in a local variable and skips unknown ones. Only after endObject does it check
 * that the four required values were present, so a missing key fails after the whole object is
 * consumed, while a null for a required key fails at once. toJson writes all five keys in a fixed
 * order.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OnboardingStepDto_SecretChallengeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnboardingStepDto.SecretChallengeDto>() {
    /**
     * selectName returns each key's position in this list, 0 to 4, which the when branches in
     * fromJson rely on, so reordering these names requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("challenge_id", "options",
            "attempts", "valid_until", "immediate_verification")

    /**
     * Shared by challenge_id and valid_until; valid_until is kept as a raw string and not parsed
     * into a time.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "challengeId")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "options")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "attempts")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "immediateVerification")

    override fun toString(): String = "GeneratedJsonAdapter(${"OnboardingStepDto.SecretChallengeDto"})"

    override fun fromJson(reader: JsonReader): OnboardingStepDto.SecretChallengeDto {
        var challengeId: String? = null
        // The trailing underscore keeps this local from shadowing the options field that
        // selectName uses inside the loop.
        var options_: List<String>? = null
        var attempts: Int? = null
        var validUntil: String? = null
        var immediateVerification: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key with a JSON null throws unexpectedNull here, which differs
                    // from the missingProperty failure reported further down for an absent key.
                    challengeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "challengeId", "challenge_id", reader)
                }
                1 -> {
                    options_ = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "options_", "options", reader)
                }
                2 -> {
                    attempts = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attempts",
                            "attempts", reader)
                }
                3 -> {
                    validUntil = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "validUntil", "valid_until", reader)
                }
                4 -> {
                    immediateVerification = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required value still null at this point was never seen in the JSON, so
        // missingProperty reports it; immediateVerification may stay null.
        return OnboardingStepDto.SecretChallengeDto(
                challengeId = challengeId ?: throw Util.missingProperty("challengeId",
                        "challenge_id", reader),
                options = options_ ?: throw Util.missingProperty("options_", "options", reader),
                attempts = attempts ?: throw Util.missingProperty("attempts", "attempts", reader),
                validUntil = validUntil ?: throw Util.missingProperty("validUntil", "valid_until",
                        reader),
                immediateVerification = immediateVerification
        )
    }

    override fun toJson(writer: JsonWriter, value: OnboardingStepDto.SecretChallengeDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challenge_id")
        stringAdapter.toJson(writer, value.challengeId)
        writer.name("options")
        listOfStringAdapter.toJson(writer, value.options)
        writer.name("attempts")
        intAdapter.toJson(writer, value.attempts)
        writer.name("valid_until")
        stringAdapter.toJson(writer, value.validUntil)
        writer.name("immediate_verification")
        nullableBooleanAdapter.toJson(writer, value.immediateVerification)
        writer.endObject()
    }
}
