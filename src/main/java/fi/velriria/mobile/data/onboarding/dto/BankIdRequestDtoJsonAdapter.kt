package fi.velriria.mobile.data.onboarding.dto

import gp.A_2

import jj.D_2
import jj.H_2
import jj.s_2
import jj.x_2

import lj.c

/**
 * A missing token and a null token both end in an exception. There is no fallback value.
 */
internal class BankIdRequestDtoJsonAdapter(
    moshi: H_2,
) : s_2<BankIdRequestDto>() {
    /**
     * The single branch 0 in b is tied to this name's position.
     */
    private val options: x_2.a_2 =
        x_2.a_2.a("token")

    private val stringAdapter: s_2<String> =
        moshi.c(String::class.java, A_2.a, "token")

    override fun b(reader: x_2): BankIdRequestDto {
        reader.c()
        var token: String? = null
        while (reader.h()) {
            when (reader.x(options)) {
                -1 -> {
                    reader.F()
                    reader.G()
                }

                0 -> {
                    token = stringAdapter.b(reader)
                    if (token == null) {
                        throw c.m("token", "token", reader)
                    }
                }
            }
        }
        reader.e()

        if (token == null) {
            throw c.g("token", "token", reader)
        }
        return BankIdRequestDto(
            token = token,
        )
    }

    override fun e(
        writer: D_2,
        value: BankIdRequestDto?,
    ) {
        // A null object is never written. Callers holding nullable values wrap the adapter, as the
        // message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.i("token")
        stringAdapter.e(writer, value.token)
        writer.f()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BankIdRequestDto)"
}
