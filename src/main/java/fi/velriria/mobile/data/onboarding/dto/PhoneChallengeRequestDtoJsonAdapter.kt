package fi.velriria.mobile.data.onboarding.dto

import gh.E_2
import gh.I_2
import gh.u_2
import gh.y_2

import ih.c

class PhoneChallengeRequestDtoJsonAdapter(moshi: I_2) : u_2<PhoneChallengeRequestDto>() {
    /**
     * Indices follow this order: 0 is token, 1 is phone_number_prefix, 2 is phone_number.
     */
    private val options: y_2.a_2 = y_2.a_2.a("token", "phone_number_prefix", "phone_number")

    /**
     * One String adapter serves all three fields, since each is a non-null String.
     */
    private val stringAdapter: u_2<String> = moshi.c(String::class.java, emptySet(), "token")

    override fun a(reader: y_2): PhoneChallengeRequestDto {
        reader.c()
        var token: String? = null
        var phoneNumberPrefix: String? = null
        var phoneNumber: String? = null
        while (reader.g()) {
            when (reader.x(this.options)) {
                -1 -> {
                    reader.G()
                    reader.H()
                }

                0 -> {
                    token = stringAdapter.a(reader)
                    // A key present with a JSON null throws here; a key that is absent throws
                    // after the loop instead.
                    if (token == null) {
                        throw c.m("token", "token", reader)
                    }
                }

                1 -> {
                    phoneNumberPrefix = stringAdapter.a(reader)
                    if (phoneNumberPrefix == null) {
                        throw c.m("phoneNumberPrefix", "phone_number_prefix", reader)
                    }
                }

                2 -> {
                    phoneNumber = stringAdapter.a(reader)
                    if (phoneNumber == null) {
                        throw c.m("phoneNumber", "phone_number", reader)
                    }
                }
            }
        }
        reader.e()
        // All three fields are required. When several are missing, the first in this order decides
        // the error.
        if (token == null) {
            throw c.g("token", "token", reader)
        }
        if (phoneNumberPrefix == null) {
            throw c.g("phoneNumberPrefix", "phone_number_prefix", reader)
        }
        if (phoneNumber == null) {
            throw c.g("phoneNumber", "phone_number", reader)
        }
        return PhoneChallengeRequestDto(
            token,
            phoneNumberPrefix,
            phoneNumber
        )
    }

    override fun f(writer: E_2, value: PhoneChallengeRequestDto?) {
        // A null value is refused rather than written out.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.i("token")
        stringAdapter.f(writer, value.token)
        writer.i("phone_number_prefix")
        stringAdapter.f(writer, value.phoneNumberPrefix)
        writer.i("phone_number")
        stringAdapter.f(writer, value.phoneNumber)
        writer.f()
    }

    /**
     * A capacity of 46 fits "GeneratedJsonAdapter(PhoneChallengeRequestDto)", which is 21 + 24 + 1
     * characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("PhoneChallengeRequestDto")
        append(')')
    }
}
