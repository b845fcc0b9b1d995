/*
 * Converts BankIdInitResponseDto to and from a JSON object using Moshi. While scanning the object,
 * fromJson collects the nine properties into nullable locals and fails on any explicit JSON null.
 * After the object closes, it builds the DTO and fails on any key that never appeared. No property
 * has a default, so the constructor is called directly without a mask or reflection. toJson emits
 * the nine keys in declaration order through three shared adapters for strings, booleans and
 * doubles.
 */
package fi.velriria.mobile.data.bankid.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankIdInitResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BankIdInitResponseDto>() {
    /**
     * The index of each name here is the branch number in the when of fromJson. Reordering these
     * names without also reordering the branches would store values into the wrong properties.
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
     * One non-null string adapter serves all seven string properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "autoStartToken",
        )

    /**
     * Used only for auto_started.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(), "autoStarted",
        )

    /**
     * Used only for qr_order_time, which is kept as a Double with no conversion.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(), "qrOrderTime",
        )

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("BankIdInitResponseDto").append(')') }

    override fun fromJson(reader: JsonReader): BankIdInitResponseDto {
        reader.beginObject()

        // A local that is still null after the loop means its key never appeared, because an
        // explicit null throws inside the loop.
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
                    // Unknown keys and their values, including nested objects or arrays, are
                    // skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> { // autoStartToken
                    // unexpectedNull fires when the key is present but holds JSON null; the
                    // message names both the Kotlin property and the JSON key.
                    autoStartToken =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "autoStartToken",
                                "auto_start_token",
                                reader,
                            )
                }

                // A repeated key is not rejected; each branch simply overwrites the earlier value.
                1 -> { // autoStarted
                    autoStarted =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "autoStarted",
                                "auto_started",
                                reader,
                            )
                }

                2 -> { // deepLink
                    deepLink =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "deepLink",
                                "deep_link",
                                reader,
                            )
                }

                3 -> { // hint
                    hint =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hint",
                            "hint",
                            reader,
                        )
                }

                4 -> { // hintCode
                    hintCode =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "hintCode",
                                "hint_code",
                                reader,
                            )
                }

                // A whole JSON number is accepted as well, so 12 is stored as 12.0.
                5 -> { // qrOrderTime
                    qrOrderTime =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "qrOrderTime",
                                "qr_order_time",
                                reader,
                            )
                }

                6 -> { // qrStartToken
                    qrStartToken =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "qrStartToken",
                                "qr_start_token",
                                reader,
                            )
                }

                7 -> { // refNumber
                    refNumber =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "refNumber",
                                "ref_number",
                                reader,
                            )
                }

                8 -> { // token
                    token =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "token",
                            "token",
                            reader,
                        )
                }
            }
        }
        // endObject runs before the missing-key checks, so a structurally broken object fails
        // first on structure.
        reader.endObject()
        // Arguments are evaluated in the order written, so missing keys are reported for the first
        // absent one. For example, {"hint":"x"} fails on auto_start_token before any of the others
        // is checked.
        return BankIdInitResponseDto(
            autoStartToken = autoStartToken ?: throw Util.missingProperty(
                "autoStartToken",
                "auto_start_token",
                reader,
            ),
            autoStarted = autoStarted ?: throw Util.missingProperty(
                "autoStarted",
                "auto_started",
                reader,
            ),
            deepLink = deepLink ?: throw Util.missingProperty(
                "deepLink",
                "deep_link",
                reader,
            ),
            hint = hint ?: throw Util.missingProperty(
                "hint",
                "hint",
                reader,
            ),
            hintCode = hintCode ?: throw Util.missingProperty(
                "hintCode",
                "hint_code",
                reader,
            ),
            qrOrderTime = qrOrderTime ?: throw Util.missingProperty(
                "qrOrderTime",
                "qr_order_time",
                reader,
            ),
            qrStartToken = qrStartToken ?: throw Util.missingProperty(
                "qrStartToken",
                "qr_start_token",
                reader,
            ),
            refNumber = refNumber ?: throw Util.missingProperty(
                "refNumber",
                "ref_number",
                reader,
            ),
            token = token ?: throw Util.missingProperty(
                "token",
                "token",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BankIdInitResponseDto?,
    ) {
        // A null DTO is refused rather than written as JSON null; nullSafe() wraps the adapter to
        // allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in declaration order matching the options list, so a decoded object
        // encodes back to the same set of keys.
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
        doubleAdapter.toJson(writer, value.qrOrderTime)
        writer.name("qr_start_token")
        stringAdapter.toJson(writer, value.qrStartToken)
        writer.name("ref_number")
        stringAdapter.toJson(writer, value.refNumber)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
