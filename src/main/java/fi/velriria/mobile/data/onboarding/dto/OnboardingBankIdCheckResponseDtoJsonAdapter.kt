/*
 * Parses and writes OnboardingBankIdCheckResponseDto, the only adapter here that must honour a
 * constructor default. fromJson reads the six keys into locals and records in mask whether
 * qr_codes arrived. If it did, the primary constructor is called directly; otherwise a reflective
 * call to the default-arguments constructor lets the declared emptyList() apply. That constructor
 * is looked up once and kept in constructorRef for later calls, and toJson writes all six keys
 * every time.
 */
package fi.velriria.mobile.data.onboarding.dto

import fi.velriria.mobile.data.secrets.SecretsStatusDto

import kotlin.collections.emptySet

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

internal class OnboardingBankIdCheckResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OnboardingBankIdCheckResponseDto>() {
    @Volatile
    private var constructorRef: Constructor<OnboardingBankIdCheckResponseDto>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "status",
            "hint",
            "hint_code",
            "token",
            "qr_codes",
            "secrets_status",
        )

    /**
     * One nullable String adapter serves status, hint, hint_code and token alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "qrCodes",
        )

    private val nullableSecretsStatusDtoAdapter: JsonAdapter<SecretsStatusDto?> =
        moshi.adapter(SecretsStatusDto::class.java, emptySet(), "secretsStatus")

    override fun fromJson(reader: JsonReader): OnboardingBankIdCheckResponseDto {
        reader.beginObject()
        var status: String? = null
        var hint: String? = null
        var hintCode: String? = null
        var token: String? = null
        var qrCodes: List<String>? = null
        var secretsStatus: SecretsStatusDto? = null
        // Every bit starts set, meaning each parameter with a default still needs it; only bit 4,
        // the position of qrCodes, is ever cleared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    hint = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    hintCode = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    token = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    // An explicit "qr_codes": null is an error, not a request for the default
                    // list.
                    qrCodes =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("qrCodes", "qr_codes", reader)
                    // qr_codes is present, so its default value is not needed
                    mask = mask and (1 shl 4).inv()
                }

                5 -> {
                    secretsStatus = nullableSecretsStatusDtoAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // (1 shl 4).inv() is -17, which has every bit set except bit 4. With qr_codes present,
        // mask is -17 and the direct call runs; if it is absent, mask stays -1 and the else branch
        // runs.
        if (mask == (1 shl 4).inv()) {
            return OnboardingBankIdCheckResponseDto(
                status = status,
                hint = hint,
                hintCode = hintCode,
                token = token,
                qrCodes = qrCodes as List<String>,
                secretsStatus = secretsStatus,
            )
        } else {
            // The synthetic default-arguments constructor fills in the missing qrCodes
            val localConstructor: Constructor<OnboardingBankIdCheckResponseDto> =
                this.constructorRef
                    ?: OnboardingBankIdCheckResponseDto::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            List::class.java,
                            SecretsStatusDto::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            // The trailing mask tells the default-arguments constructor which parameters to
            // replace. Bit 4 is set, so the null passed for qrCodes becomes emptyList(), and bits
            // for parameters without defaults are not consulted. The final null fills the marker
            // parameter.
            return localConstructor.newInstance(
                status,
                hint,
                hintCode,
                token,
                qrCodes,
                secretsStatus,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: OnboardingBankIdCheckResponseDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value.hint)
        writer.name("hint_code")
        nullableStringAdapter.toJson(writer, value.hintCode)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("qr_codes")
        // qrCodes is never null on an instance, so the list adapter always gets a value, and an
        // empty list is written as an empty array rather than omitted.
        listOfStringAdapter.toJson(writer, value.qrCodes)
        writer.name("secrets_status")
        nullableSecretsStatusDtoAdapter.toJson(writer, value.secretsStatus)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(OnboardingBankIdCheckResponseDto)"
}
