/*
 * Converts DeviceRegisterRequest to and from a JSON object through Moshi's streaming JsonReader
 * and JsonWriter. fromJson matches each key against a fixed option list and collects the values
 * into nullable locals. It builds the request only after the object is closed, so every field must
 * appear with a non-null string. toJson writes the five keys in a fixed order through one shared
 * string adapter.
 */
package fi.velriria.mobile.data.devices.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceRegisterRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceRegisterRequest>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; adding or reordering a key means changing both.
     */
    private val options =
      JsonReader.Options.of("app_type", "app_version", "device_language", "device_model", "device_os_version")

    /**
     * One String adapter serves all five fields and is looked up from the Moshi instance once,
     * when the adapter is built.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "appType")

    /**
     * 43 is the exact length of the result: 21 characters of prefix, 21 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DeviceRegisterRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceRegisterRequest {
        var appType: String? = null
        var appVersion: String? = null
        var deviceLanguage: String? = null
        var deviceModel: String? = null
        var deviceOsVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order; a repeated key overwrites the earlier value, and -1
            // means the name is not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here, naming both the property and the JSON key,
                // instead of being stored.
                0 -> appType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appType",
                    "app_type", reader)
                1 -> appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
                    "app_version", reader)
                2 -> deviceLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceLanguage",
                    "device_language", reader)
                3 -> deviceModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceModel",
                    "device_model", reader)
                4 -> deviceOsVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceOsVersion",
                    "device_os_version", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which fails as a missing property; for
        // example {"app_type":"x"} gets past appType and throws for app_version.
        return DeviceRegisterRequest(
            appType = appType ?: throw Util.missingProperty("appType", "app_type", reader),
            appVersion = appVersion ?: throw Util.missingProperty("appVersion", "app_version", reader),
            deviceLanguage = deviceLanguage ?: throw Util.missingProperty("deviceLanguage",
                "device_language", reader),
            deviceModel = deviceModel ?: throw Util.missingProperty("deviceModel", "device_model", reader),
            deviceOsVersion = deviceOsVersion ?: throw Util.missingProperty("deviceOsVersion",
                "device_os_version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceRegisterRequest?) {
        if (value == null) {
            // Null input is rejected, so nullable values have to go through a nullSafe wrapper of
            // this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_type")
        stringAdapter.toJson(writer, value.appType)
        writer.name("app_version")
        stringAdapter.toJson(writer, value.appVersion)
        writer.name("device_language")
        stringAdapter.toJson(writer, value.deviceLanguage)
        writer.name("device_model")
        stringAdapter.toJson(writer, value.deviceModel)
        writer.name("device_os_version")
        stringAdapter.toJson(writer, value.deviceOsVersion)
        writer.endObject()
    }
}
