package fi.velriria.mobile.data.onboarding.dto

import gp.A_2

import jj.D_2
import jj.H_2
import jj.s_2
import jj.x_2

import lj.c

/**
 * No field here has a default, so there is no mask or reflective constructor. Every key must be
 * present and non-null.
 */
internal class OnboardingBankIdInitResponseDtoJsonAdapter(
    moshi: H_2,
) : s_2<OnboardingBankIdInitResponseDto>() {
    /**
     * A name's position in this list is its branch number in b, and e writes the keys in this same
     * order.
     */
    private val options: x_2.a_2 =
        x_2.a_2.a(
            "auto_start_token",
            "auto_started",
            "deep_link",
            "hint",
            "hint_code",
            "qr_order_time",
            "qr_start_token",
            "ref_number",
            "token",
        )

    private val stringAdapter: s_2<String> =
        moshi.c(String::class.java, A_2.a, "autoStartToken")

    private val booleanAdapter: s_2<Boolean> =
        moshi.c(Boolean::class.javaPrimitiveType!!, A_2.a, "autoStarted")

    private val doubleAdapter: s_2<Double> =
        moshi.c(Double::class.javaPrimitiveType!!, A_2.a, "qrOrderTime")

    override fun b(reader: x_2): OnboardingBankIdInitResponseDto {
        reader.c()
        var autoStartToken: String? = null
        // A null local means its key has not been seen yet. If it is still null after the loop,
        // the key was absent.
        var autoStarted: Boolean? = null
        var deepLink: String? = null
        var hint: String? = null
        var hintCode: String? = null
        var qrOrderTime: Double? = null
        var qrStartToken: String? = null
        var refNumber: String? = null
        var token: String? = null
        while (reader.h()) {
            when (reader.x(options)) {
                -1 -> {
                    reader.F()
                    reader.G()
                }

                0 -> {
                    autoStartToken = stringAdapter.b(reader)
                    // A key present with a null value fails here. The checks after the loop only
                    // catch absent keys.
                    if (autoStartToken == null) {
                        throw c.m("autoStartToken", "auto_start_token", reader)
                    }
                }

                1 -> {
                    // autoStarted has no default, so false is never assumed for a missing
                    // auto_started.
                    autoStarted = booleanAdapter.b(reader)
                    if (autoStarted == null) {
                        throw c.m("autoStarted", "auto_started", reader)
                    }
                }

                2 -> {
                    deepLink = stringAdapter.b(reader)
                    if (deepLink == null) {
                        throw c.m("deepLink", "deep_link", reader)
                    }
                }

                3 -> {
                    hint = stringAdapter.b(reader)
                    if (hint == null) {
                        throw c.m("hint", "hint", reader)
                    }
                }

                4 -> {
                    hintCode = stringAdapter.b(reader)
                    if (hintCode == null) {
                        throw c.m("hintCode", "hint_code", reader)
                    }
                }

                5 -> {
                    qrOrderTime = doubleAdapter.b(reader)
                    if (qrOrderTime == null) {
                        throw c.m("qrOrderTime", "qr_order_time", reader)
                    }
                }

                6 -> {
                    qrStartToken = stringAdapter.b(reader)
                    if (qrStartToken == null) {
                        throw c.m("qrStartToken", "qr_start_token", reader)
                    }
                }

                7 -> {
                    refNumber = stringAdapter.b(reader)
                    if (refNumber == null) {
                        throw c.m("refNumber", "ref_number", reader)
                    }
                }

                8 -> {
                    token = stringAdapter.b(reader)
                    if (token == null) {
                        throw c.m("token", "token", reader)
                    }
                }
            }
        }
        reader.e()

        // Checked in declaration order, so when several keys are missing, only the first in this
        // order is reported.
        if (autoStartToken == null) {
            throw c.g("autoStartToken", "auto_start_token", reader)
        }
        if (autoStarted == null) {
            throw c.g("autoStarted", "auto_started", reader)
        }
        if (deepLink == null) {
            throw c.g("deepLink", "deep_link", reader)
        }
        if (hint == null) {
            throw c.g("hint", "hint", reader)
        }
        if (hintCode == null) {
            throw c.g("hintCode", "hint_code", reader)
        }
        if (qrOrderTime == null) {
            throw c.g("qrOrderTime", "qr_order_time", reader)
        }
        if (qrStartToken == null) {
            throw c.g("qrStartToken", "qr_start_token", reader)
        }
        if (refNumber == null) {
            throw c.g("refNumber", "ref_number", reader)
        }
        if (token == null) {
            throw c.g("token", "token", reader)
        }
        // Every local is non-null by this point, so the constructor takes them without casts.
        return OnboardingBankIdInitResponseDto(
            autoStartToken = autoStartToken,
            autoStarted = autoStarted,
            deepLink = deepLink,
            hint = hint,
            hintCode = hintCode,
            qrOrderTime = qrOrderTime,
            qrStartToken = qrStartToken,
            refNumber = refNumber,
            token = token,
        )
    }

    override fun e(
        writer: D_2,
        value: OnboardingBankIdInitResponseDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.i("auto_start_token")
        stringAdapter.e(writer, value.autoStartToken)
        writer.i("auto_started")
        booleanAdapter.e(writer, value.autoStarted)
        writer.i("deep_link")
        stringAdapter.e(writer, value.deepLink)
        writer.i("hint")
        stringAdapter.e(writer, value.hint)
        writer.i("hint_code")
        stringAdapter.e(writer, value.hintCode)
        writer.i("qr_order_time")
        doubleAdapter.e(writer, value.qrOrderTime)
        writer.i("qr_start_token")
        stringAdapter.e(writer, value.qrStartToken)
        writer.i("ref_number")
        stringAdapter.e(writer, value.refNumber)
        writer.i("token")
        stringAdapter.e(writer, value.token)
        writer.f()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(OnboardingBankIdInitResponseDto)"
}
