/*
 * Converts NotificationDeviceRequest to and from JSON with Moshi's streaming reader and writer.
 * fromJson walks the object's keys, stores each recognised string in a nullable local and skips
 * anything else. After endObject it constructs the request, failing on any absent key. toJson
 * writes the three keys in declaration order through a single shared string adapter.
 */
package fi.velriria.mobile.data.devices.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationDeviceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationDeviceRequest>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, which the when branches in fromJson
     * rely on.
     */
    private val options =
        JsonReader.Options.of("device_token", "device_id", "language")

    /**
     * All three fields share this String adapter, resolved from Moshi once at construction.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "deviceToken")

    /**
     * 47 matches the result length: 21 characters of prefix, 25 of class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("NotificationDeviceRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationDeviceRequest? {
        var deviceToken: String? = null
        var deviceId: String? = null
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value; the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Explicit null values are rejected here with the property and key named, so nulls
                // never reach the constructor.
                0 -> deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceToken",
                    "device_token",
                    reader
                )
                1 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceId",
                    "device_id",
                    reader
                )
                2 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "language",
                    "language",
                    reader
                )
            }
        }
        reader.endObject()
        // Each missing key throws in argument order; for input {"device_token":"t"}, device_id is
        // reported first.
        return NotificationDeviceRequest(
            deviceToken = deviceToken ?: throw Util.missingProperty(
                "deviceToken",
                "device_token",
                reader
            ),
            deviceId = deviceId ?: throw Util.missingProperty(
                "deviceId",
                "device_id",
                reader
            ),
            language = language ?: throw Util.missingProperty(
                "language",
                "language",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationDeviceRequest?) {
        if (value == null) {
            // Writing null is refused; callers needing nullable output must wrap this adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the constructor parameters, each value through the
        // shared string adapter.
        writer.beginObject()
        writer.name("device_token")
        stringAdapter.toJson(writer, value.deviceToken)
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.endObject()
    }
}
