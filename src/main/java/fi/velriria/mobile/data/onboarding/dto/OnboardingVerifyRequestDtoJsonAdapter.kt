/*
 * Converts OnboardingVerifyRequestDto to and from JSON with Moshi's streaming reader and writer.
 * The constructor asks the Moshi instance for one delegate adapter per field type, and both
 * directions hand each field's value to its delegate. fromJson gathers fields into local variables
 * in any key order and builds the DTO only after the object ends; toJson writes the keys in a
 * fixed order. The options table and the index cases in fromJson must stay in step.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OnboardingVerifyRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<fi.velriria.mobile.data.onboarding.dto.OnboardingVerifyRequestDto>() {
    /**
     * Order matters: selectName returns the position of a matched key here, so index 0 is token
     * and 9 is user_secret, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "user_email_proof",
        "user_phone_number_proof", "user_personal_identification_number_proof",
        "strong_auth_proof", "secret_proof", "legal_agreement_ids", "personal_data",
        "device_secret", "user_secret")

    /**
     * Used only for token; it yields null on JSON null, which fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "token")

    /**
     * Shared by all five optional proof fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userEmailProof")

    /**
     * Long::class.javaObjectType asks for boxed Long elements, since a List cannot hold primitive
     * longs.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(), "legalAgreementIds")

    private val nullableOnboardingPersonalDataDtoAdapter:
            JsonAdapter<OnboardingPersonalDataDto?> = moshi.adapter(OnboardingPersonalDataDto::class.java,
        emptySet(), "personalData")

    private val nullableDeviceSecretDtoAdapter: JsonAdapter<DeviceSecretDto?> =
        moshi.adapter(DeviceSecretDto::class.java, emptySet(), "deviceSecret")

    private val nullableUserSecretDtoAdapter: JsonAdapter<UserSecretDto?> =
        moshi.adapter(UserSecretDto::class.java, emptySet(), "userSecret")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("OnboardingVerifyRequestDto")
        append(')') }

    override fun fromJson(reader: JsonReader):
            fi.velriria.mobile.data.onboarding.dto.OnboardingVerifyRequestDto {
        // Every field starts as null so that, after the loop, fromJson can tell whether the
        // required token was ever seen.
        var token: String? = null
        var userEmailProof: String? = null
        var userPhoneNumberProof: String? = null
        var userPersonalIdentificationNumberProof: String? = null
        var dalmeRiaProof: String? = null
        var secretProof: String? = null
        var legalAgreementIds: List<Long>? = null
        var personalData: OnboardingPersonalDataDto? = null
        var deviceSecret: DeviceSecretDto? = null
        var userSecret: UserSecretDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A later duplicate key overwrites the earlier value, since each branch simply
            // reassigns its variable.
            when (reader.selectName(options)) {
                // An explicit JSON null for token fails here at once with a JsonDataException
                // naming the key.
                0 -> token = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("token", "token", reader)
                1 -> userEmailProof = nullableStringAdapter.fromJson(reader)
                2 -> userPhoneNumberProof = nullableStringAdapter.fromJson(reader)
                3 -> userPersonalIdentificationNumberProof = nullableStringAdapter.fromJson(reader)
                4 -> dalmeRiaProof = nullableStringAdapter.fromJson(reader)
                5 -> secretProof = nullableStringAdapter.fromJson(reader)
                6 -> legalAgreementIds = nullableListOfLongAdapter.fromJson(reader)
                7 -> personalData = nullableOnboardingPersonalDataDtoAdapter.fromJson(reader)
                8 -> deviceSecret = nullableDeviceSecretDtoAdapter.fromJson(reader)
                9 -> userSecret = nullableUserSecretDtoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OnboardingVerifyRequestDto(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            userEmailProof = userEmailProof,
            userPhoneNumberProof = userPhoneNumberProof,
            userPersonalIdentificationNumberProof =
                userPersonalIdentificationNumberProof,
            dalmeRiaProof = dalmeRiaProof,
            secretProof = secretProof,
            legalAgreementIds = legalAgreementIds,
            personalData = personalData,
            deviceSecret = deviceSecret,
            userSecret = userSecret
        )
    }

    override fun toJson(writer: JsonWriter,
            value: fi.velriria.mobile.data.onboarding.dto.OnboardingVerifyRequestDto?) {
        // A null DTO is rejected; callers needing nullable output must use nullSafe() on this
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        // Every optional key is written even when its value is null; with the writer's default of
        // serializeNulls off, such a name and null pair is dropped from the output.
        writer.name("user_email_proof")
        nullableStringAdapter.toJson(writer, value.userEmailProof)
        writer.name("user_phone_number_proof")
        nullableStringAdapter.toJson(writer, value.userPhoneNumberProof)
        writer.name("user_personal_identification_number_proof")
        nullableStringAdapter.toJson(writer, value.userPersonalIdentificationNumberProof)
        writer.name("strong_auth_proof")
        nullableStringAdapter.toJson(writer, value.dalmeRiaProof)
        writer.name("secret_proof")
        nullableStringAdapter.toJson(writer, value.secretProof)
        writer.name("legal_agreement_ids")
        nullableListOfLongAdapter.toJson(writer, value.legalAgreementIds)
        writer.name("personal_data")
        nullableOnboardingPersonalDataDtoAdapter.toJson(writer, value.personalData)
        writer.name("device_secret")
        nullableDeviceSecretDtoAdapter.toJson(writer, value.deviceSecret)
        writer.name("user_secret")
        nullableUserSecretDtoAdapter.toJson(writer, value.userSecret)
        writer.endObject()
    }
}
