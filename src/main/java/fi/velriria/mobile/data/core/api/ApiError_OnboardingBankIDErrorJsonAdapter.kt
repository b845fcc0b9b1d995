package fi.velriria.mobile.data.core.api

import fi.velriria.mobile.data.onboarding.dto.BankIDErrorDto

import gp.A_2

import jj.D_2
import jj.H_2
import jj.s_2
import jj.x_2

import lj.c

/**
 * Reads and writes ApiError.OnboardingBankIDError. status_code is required, while response may be
 * absent or null.
 */
internal class ApiError_OnboardingBankIDErrorJsonAdapter(
    moshi: H_2,
) : s_2<ApiError.OnboardingBankIDError>() {
    /**
     * Branch numbers in b follow each name's position here, so reorder both together.
     */
    private val options: x_2.a_2 =
        x_2.a_2.a("status_code", "response")

    private val stringAdapter: s_2<String> =
        moshi.c(String::class.java, A_2.a, "statusCode")

    private val nullableBankIDErrorDtoAdapter: s_2<BankIDErrorDto?> =
        moshi.c(BankIDErrorDto::class.java, A_2.a, "error")

    override fun b(reader: x_2): ApiError.OnboardingBankIDError {
        reader.c()
        var statusCode: String? = null
        var error: BankIDErrorDto? = null
        while (reader.h()) {
            when (reader.x(options)) {
                -1 -> {
                    reader.F()
                    reader.G()
                }

                0 -> {
                    statusCode = stringAdapter.b(reader)
                    // An explicit null is rejected at its key, separately from the absent-key
                    // check after the loop.
                    if (statusCode == null) {
                        throw c.m("statusCode", "status_code", reader)
                    }
                }

                1 -> {
                    error = nullableBankIDErrorDtoAdapter.b(reader)
                }
            }
        }
        reader.e()

        if (statusCode == null) {
            throw c.g("statusCode", "status_code", reader)
        }
        return ApiError.OnboardingBankIDError(
            statusCode = statusCode,
            error = error,
        )
    }

    override fun e(
        writer: D_2,
        value: ApiError.OnboardingBankIDError?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.i("status_code")
        stringAdapter.e(writer, value.statusCode)
        // The error property is stored under the key response, the same key that branch 1 reads.
        writer.i("response")
        nullableBankIDErrorDtoAdapter.e(writer, value.error)
        writer.f()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ApiError.OnboardingBankIDError)"
}
