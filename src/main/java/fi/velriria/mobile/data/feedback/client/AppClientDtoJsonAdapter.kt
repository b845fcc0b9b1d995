/*
 * Maps AppClientDto to and from a JSON object whose keys are "type" plus four snake_case names.
 * fromJson matches each key against a fixed option list, reads the value through the adapter for
 * that field's type, and collects the values in local nullables. After endObject it requires all
 * five values, so a null or an absent key throws. toJson writes all five keys in declaration
 * order. It reuses the adapters that fromJson uses.
 */
package fi.velriria.mobile.data.feedback.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import client.AppType
import client.ClientType

import com.squareup.moshi.internal.Util

import strings.StringBuilders

class AppClientDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppClientDto>() {
    /**
     * The positions here are the when indices below: type 0, app_type 1, app_version 2,
     * device_model 3, device_os 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "app_type",
            "app_version",
            "device_model",
            "device_os",
        )
    private val clientTypeAdapter: JsonAdapter<ClientType> = moshi.adapter(ClientType::class.java, emptySet(), "type")
    private val appTypeAdapter: JsonAdapter<AppType> = moshi.adapter(AppType::class.java, emptySet(), "appType")
    /**
     * This one String adapter reads and writes app_version, device_model and device_os.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appVersion")
    override fun toString(): String = StringBuilders.build(34, "GeneratedJsonAdapter(AppClientDto)")

    override fun fromJson(reader: JsonReader): AppClientDto {
        reader.beginObject()
        var type: ClientType? = null
        var appType: AppType? = null
        var appVersion: String? = null
        var deviceModel: String? = null
        var deviceOs: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = clientTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }

                1 -> {
                    // Errors name the Kotlin property first and the JSON key second, so a null
                    // "app_type" reports appType and app_type.
                    appType = appTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appType", "app_type", reader)
                }

                2 -> {
                    appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion", "app_version", reader)
                }

                3 -> {
                    deviceModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceModel", "device_model", reader)
                }

                4 -> {
                    deviceOs = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceOs", "device_os", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any unknown key and its value are dropped, so newer JSON fields do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each of the five fields is required; for example, JSON without "device_os" passes the
        // loop but throws missingProperty here.
        return AppClientDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            appType = appType ?: throw Util.missingProperty("appType", "app_type", reader),
            appVersion = appVersion ?: throw Util.missingProperty("appVersion", "app_version", reader),
            deviceModel = deviceModel ?: throw Util.missingProperty("deviceModel", "device_model", reader),
            deviceOs = deviceOs ?: throw Util.missingProperty("deviceOs", "device_os", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AppClientDto?,
    ) {
        // Null values are rejected; callers that need nullable output wrap the adapter with
        // nullSafe.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written in a fixed order, while fromJson accepts them in any order.
        writer.name("type")
        clientTypeAdapter.toJson(writer, value.type)
        writer.name("app_type")
        appTypeAdapter.toJson(writer, value.appType)
        writer.name("app_version")
        stringAdapter.toJson(writer, value.appVersion)
        writer.name("device_model")
        stringAdapter.toJson(writer, value.deviceModel)
        writer.name("device_os")
        stringAdapter.toJson(writer, value.deviceOs)
        writer.endObject()
    }
}
