/*
 * Reads and writes ChallengeRequestDto. "purpose" is required and decoded by the adapter Moshi
 * supplies for ChallengePurpose. "device_id" may be absent or null. Parsing skips unknown keys and
 * builds the DTO after the object closes.
 */
package fi.velriria.mobile.data.secrets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import secrets.ChallengePurpose

class ChallengeRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChallengeRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("purpose", "device_id")

    private val purposeAdapter: JsonAdapter<ChallengePurpose> = moshi.adapter(ChallengePurpose::class.java, emptySet(),
        "purpose")

    /**
     * Declared nullable so that a JSON null for device_id is accepted rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deviceId")

    override fun fromJson(reader: JsonReader): ChallengeRequestDto? {
        var purpose: ChallengePurpose? = null
        var deviceId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    purpose = purposeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purpose", "purpose", reader)
                }
                1 -> {
                    // There is no null check, so an explicit null and a missing key both leave
                    // deviceId null; only purpose is checked for absence.
                    deviceId = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChallengeRequestDto(
            purpose = purpose ?: throw Util.missingProperty("purpose", "purpose", reader),
            deviceId = deviceId
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purpose")
        purposeAdapter.toJson(writer, value_.purpose)
        writer.name("device_id")
        // With a writer that does not serialize nulls, a null device id drops the device_id key
        // from the output.
        nullableStringAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }

    /**
     * 41 is a 21-character prefix plus a 19-character class name plus the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ChallengeRequestDto").append(')')
    }
}
