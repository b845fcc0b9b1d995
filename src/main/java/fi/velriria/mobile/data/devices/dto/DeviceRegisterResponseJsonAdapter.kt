/*
 * Reads and writes DeviceRegisterResponse as a JSON object with Moshi's streaming API. Both flags
 * are required. fromJson gathers them into nullable locals while scanning keys, then builds the
 * response once the object closes, throwing if either flag is absent or null. toJson emits the two
 * keys in a fixed order.
 */
package fi.velriria.mobile.data.devices.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceRegisterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceRegisterResponse>() {
    /**
     * Index 0 is force_update and 1 is update_available, matching the when branches below.
     */
    private val options =
      JsonReader.Options.of("force_update", "update_available")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "forceUpdate")

    /**
     * 44 is the result length: 21 characters of prefix, 22 of class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DeviceRegisterResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceRegisterResponse {
        var forceUpdate: Boolean? = null
        var updateAvailable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, so extra fields in the payload
            // do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails immediately instead of defaulting to false.
                0 -> forceUpdate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forceUpdate",
                    "force_update", reader)
                1 -> updateAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateAvailable",
                    "update_available", reader)
            }
        }
        reader.endObject()
        // If update_available never appeared, its local stays null and this throws a
        // missing-property error even though force_update was read.
        return DeviceRegisterResponse(
            forceUpdate = forceUpdate ?: throw Util.missingProperty("forceUpdate", "force_update", reader),
            updateAvailable = updateAvailable ?: throw Util.missingProperty("updateAvailable",
                "update_available", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceRegisterResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("force_update")
        booleanAdapter.toJson(writer, value.forceUpdate)
        writer.name("update_available")
        booleanAdapter.toJson(writer, value.updateAvailable)
        writer.endObject()
    }
}
