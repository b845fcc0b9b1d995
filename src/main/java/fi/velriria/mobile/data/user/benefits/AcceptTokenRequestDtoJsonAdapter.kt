/*
 * Converts between AcceptTokenRequestDto.AcceptTokenRequestOtp and a JSON object holding one
 * "otp_code" string. Reading matches field names against a prepared option list, skips anything
 * else and insists the code is present and non-null. Writing emits just that one field, and both
 * directions hand the string itself to a Moshi String adapter.
 */
package fi.velriria.mobile.data.user.benefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcceptTokenRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AcceptTokenRequestDto.AcceptTokenRequestOtp>() {

    private val options: JsonReader.Options = JsonReader.Options.of("otp_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "otpCode")

    override fun fromJson(reader: JsonReader): AcceptTokenRequestDto.AcceptTokenRequestOtp {
        reader.beginObject()
        var otpCode: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, which is 0 for
            // "otp_code", or -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
    reader.skipName()
    reader.skipValue()
}
                0 -> {
                    // An explicit JSON null fails here; if the key repeats, the last value wins.
                    otpCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otpCode", "otp_code", reader)
                }
            }
        }
        reader.endObject()
        // A missing key fails here.
        return AcceptTokenRequestDto.AcceptTokenRequestOtp(
            otpCode = otpCode ?: throw Util.missingProperty("otpCode", "otp_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AcceptTokenRequestDto.AcceptTokenRequestOtp?) {
        // Nullable values must go through nullSafe() instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("otp_code")
        stringAdapter.toJson(writer, value.otpCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AcceptTokenRequestDto").append(')')
    }
}
