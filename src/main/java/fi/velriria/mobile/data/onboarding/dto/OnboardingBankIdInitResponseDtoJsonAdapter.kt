/*
 * Converts OnboardingBankIdInitResponseDto to and from JSON, where all nine keys are required and
 * none may be null. fromJson fills nullable locals as keys arrive in any order, then checks each
 * one after endObject before calling the constructor, so the DTO's non-null types hold once it
 * returns. toJson writes the keys in the same fixed order as options.
 */
package fi.velriria.mobile.data.onboarding.dto

import kotlin.collections.emptySet

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

internal class OnboardingBankIdInitResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OnboardingBankIdInitResponseDto>() {
    /**
     * Option indices 0 to 8 must stay in step with the when branches in fromJson; reordering this
     * list without them would route values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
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

    /**
     * Shared by all seven String fields; the autoStartToken label names only the first of them.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "autoStartToken")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "autoStarted")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "qrOrderTime")

    /**
     * A single pass over the object, bracketed by beginObject and endObject, so a body that is not
     * a JSON object, such as an array, fails before any field is read.
     */
    override fun fromJson(reader: JsonReader): OnboardingBankIdInitResponseDto {
        reader.beginObject()
        // Every local starts as null, meaning not yet seen. A value such as autoStarted = false or
        // qrOrderTime = 0.0 is still non-null, so it counts as present.
        var autoStartToken: String? = null
        var autoStarted: Boolean? = null
        var deepLink: String? = null
        var hint: String? = null
        var hintCode: String? = null
        var qrOrderTime: Double? = null
        var qrStartToken: String? = null
        var refNumber: String? = null
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped along with their values, so new server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    autoStartToken = stringAdapter.fromJson(reader)
                    if (autoStartToken == null) {
                        throw Util.unexpectedNull("autoStartToken", "auto_start_token", reader)
                    }
                }

                1 -> {
                    autoStarted = booleanAdapter.fromJson(reader)
                    if (autoStarted == null) {
                        throw Util.unexpectedNull("autoStarted", "auto_started", reader)
                    }
                }

                2 -> {
                    deepLink = stringAdapter.fromJson(reader)
                    if (deepLink == null) {
                        throw Util.unexpectedNull("deepLink", "deep_link", reader)
                    }
                }

                3 -> {
                    hint = stringAdapter.fromJson(reader)
                    if (hint == null) {
                        throw Util.unexpectedNull("hint", "hint", reader)
                    }
                }

                4 -> {
                    hintCode = stringAdapter.fromJson(reader)
                    if (hintCode == null) {
                        throw Util.unexpectedNull("hintCode", "hint_code", reader)
                    }
                }

                5 -> {
                    // qr_order_time must be a JSON number, and a fractional value such as 12.5 is
                    // kept as is.
                    qrOrderTime = doubleAdapter.fromJson(reader)
                    if (qrOrderTime == null) {
                        throw Util.unexpectedNull("qrOrderTime", "qr_order_time", reader)
                    }
                }

                6 -> {
                    qrStartToken = stringAdapter.fromJson(reader)
                    if (qrStartToken == null) {
                        throw Util.unexpectedNull("qrStartToken", "qr_start_token", reader)
                    }
                }

                7 -> {
                    refNumber = stringAdapter.fromJson(reader)
                    if (refNumber == null) {
                        throw Util.unexpectedNull("refNumber", "ref_number", reader)
                    }
                }

                8 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
            }
        }
        // endObject consumes the closing brace before validation, so missing-field errors are
        // raised only after the whole object has been read.
        reader.endObject()

        // The checks run in declaration order and the first failure throws, so a body missing both
        // deep_link and token reports only deepLink.
        if (autoStartToken == null) {
            throw Util.missingProperty("autoStartToken", "auto_start_token", reader)
        }
        if (autoStarted == null) {
            throw Util.missingProperty("autoStarted", "auto_started", reader)
        }
        if (deepLink == null) {
            throw Util.missingProperty("deepLink", "deep_link", reader)
        }
        if (hint == null) {
            throw Util.missingProperty("hint", "hint", reader)
        }
        if (hintCode == null) {
            throw Util.missingProperty("hintCode", "hint_code", reader)
        }
        if (qrOrderTime == null) {
            throw Util.missingProperty("qrOrderTime", "qr_order_time", reader)
        }
        if (qrStartToken == null) {
            throw Util.missingProperty("qrStartToken", "qr_start_token", reader)
        }
        if (refNumber == null) {
            throw Util.missingProperty("refNumber", "ref_number", reader)
        }
        if (token == null) {
            throw Util.missingProperty("token", "token", reader)
        }
        // Every local has been proven non-null above, so the nullable vars are smart-cast to the
        // constructor's non-null parameter types.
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

    override fun toJson(
        writer: JsonWriter,
        value: OnboardingBankIdInitResponseDto?,
    ) {
        // Same null refusal as the other adapters; wrap with nullSafe() where the value may be
        // absent.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auto_start_token")
        stringAdapter.toJson(writer, value.autoStartToken)
        writer.name("auto_started")
        booleanAdapter.toJson(writer, value.autoStarted)
        writer.name("deep_link")
        stringAdapter.toJson(writer, value.deepLink)
        writer.name("hint")
        stringAdapter.toJson(writer, value.hint)
        writer.name("hint_code")
        stringAdapter.toJson(writer, value.hintCode)
        writer.name("qr_order_time")
        // qrOrderTime goes out as a JSON number, matching how fromJson reads it back through the
        // same doubleAdapter.
        doubleAdapter.toJson(writer, value.qrOrderTime)
        writer.name("qr_start_token")
        stringAdapter.toJson(writer, value.qrStartToken)
        writer.name("ref_number")
        stringAdapter.toJson(writer, value.refNumber)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(OnboardingBankIdInitResponseDto)"
}
