package fi.velriria.mobile.data.onboarding.dto

import b40.d0_2
import b40.i0_2
import b40.s_2
import b40.x_2
import d40.c

class OnboardingChallengeResponseDtoJsonAdapter(moshi: i0_2) :
    s_2<OnboardingChallengeResponseDto>() {
    private val options: x_2.a_2 = x_2.a_2.a("token")
    private val stringAdapter: s_2<String> =
        moshi.b(String::class.java, emptySet(), "token")

    override fun a(reader: x_2): OnboardingChallengeResponseDto {
        var token: String? = null
        reader.c()
        while (reader.h()) {
            when (reader.y(options)) {
                // A null token throws here. An absent one throws after the object is read.
                0 -> token = stringAdapter.a(reader)
                    ?: throw c.m("token", "token", reader)

                -1 -> {
                    // Keys outside options are passed over rather than rejected.
                    reader.N()
                    reader.S()
                }
            }
        }
        reader.e()
        return OnboardingChallengeResponseDto(
            token = token ?: throw c.g("token", "token", reader)
        )
    }

    override fun e(writer: d0_2, value_: OnboardingChallengeResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.h("token")
        stringAdapter.e(writer, value_.token)
        writer.e()
    }

    /**
     * The capacity is exact: "GeneratedJsonAdapter(" (21) plus the 30-character class name plus
     * ")" comes to 52.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("OnboardingChallengeResponseDto").append(')')
    }
}
