package fi.velriria.mobile.data.onboarding.dto

import fi.velriria.mobile.data.secrets.SecretsStatusDto

import gp.A_2

import java.lang.reflect.Constructor

import jj.D_2
import jj.H_2
import jj.L_2
import jj.s_2
import jj.x_2

import lj.c

internal class OnboardingBankIdCheckResponseDtoJsonAdapter(
    moshi: H_2,
) : s_2<OnboardingBankIdCheckResponseDto>() {
    /**
     * Cached after the first lookup. Two threads may both look it up, and either gets the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OnboardingBankIdCheckResponseDto>? = null

    private val options: x_2.a_2 =
        x_2.a_2.a(
            "status",
            "hint",
            "hint_code",
            "token",
            "qr_codes",
            "secrets_status",
        )

    private val nullableStringAdapter: s_2<String?> =
        moshi.c(String::class.java, A_2.a, "status")

    /**
     * This list adapter is non-null. Branch 4 turns a null result into an exception instead of
     * storing it.
     */
    private val listOfStringAdapter: s_2<List<String>> =
        moshi.c(
            L_2.d(List::class.java, String::class.java),
            A_2.a,
            "qrCodes",
        )

    private val nullableSecretsStatusDtoAdapter: s_2<SecretsStatusDto?> =
        moshi.c(SecretsStatusDto::class.java, A_2.a, "secretsStatus")

    override fun b(reader: x_2): OnboardingBankIdCheckResponseDto {
        reader.c()
        var status: String? = null
        var hint: String? = null
        var hintCode: String? = null
        var token: String? = null
        var qrCodes: List<String>? = null
        var secretsStatus: SecretsStatusDto? = null
        // All bits start set. Bit 4 stands for qrCodes, the fifth parameter, and a set bit makes
        // the default-arguments constructor use its default. Only bit 4 is ever cleared.
        var mask = -1
        while (reader.h()) {
            when (reader.x(options)) {
                -1 -> {
                    reader.F()
                    reader.G()
                }

                0 -> {
                    status = nullableStringAdapter.b(reader)
                }

                1 -> {
                    hint = nullableStringAdapter.b(reader)
                }

                2 -> {
                    hintCode = nullableStringAdapter.b(reader)
                }

                3 -> {
                    token = nullableStringAdapter.b(reader)
                }

                4 -> {
                    qrCodes =
                        listOfStringAdapter.b(reader)
                            ?: throw c.m("qrCodes", "qr_codes", reader)
                    // qr_codes is present, so its default value is not needed
                    mask = mask and (1 shl 4).inv()
                }

                5 -> {
                    secretsStatus = nullableSecretsStatusDtoAdapter.b(reader)
                }
            }
        }
        reader.e()
        // -1 with bit 4 cleared is -17. That value means qr_codes was read, so the plain
        // constructor can be used.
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
                            c.c_3,
                        ).also { this.constructorRef = it }
            // Arguments follow the looked-up parameter list: the six fields, then the mask (-1
            // when qr_codes was absent), then null for the last slot.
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

    override fun e(
        writer: D_2,
        value: OnboardingBankIdCheckResponseDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.i("status")
        nullableStringAdapter.e(writer, value.status)
        writer.i("hint")
        nullableStringAdapter.e(writer, value.hint)
        writer.i("hint_code")
        nullableStringAdapter.e(writer, value.hintCode)
        writer.i("token")
        nullableStringAdapter.e(writer, value.token)
        writer.i("qr_codes")
        // qrCodes is always written, so a defaulted empty list goes out as an empty array rather
        // than an absent key.
        listOfStringAdapter.e(writer, value.qrCodes)
        writer.i("secrets_status")
        nullableSecretsStatusDtoAdapter.e(writer, value.secretsStatus)
        writer.f()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(OnboardingBankIdCheckResponseDto)"
}
