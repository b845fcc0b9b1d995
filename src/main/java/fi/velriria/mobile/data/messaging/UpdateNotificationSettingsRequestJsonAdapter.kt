/*
 * Reads and writes UpdateNotificationSettingsRequest as an object whose single key,
 * notification_settings, holds an object. The adapter Moshi supplies for
 * UpdateNotificationSettingsDto handles that object. Unknown keys are skipped, and the field must
 * be present and non-null.
 */
package fi.velriria.mobile.data.messaging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import messaging.UpdateNotificationSettingsDto

class UpdateNotificationSettingsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateNotificationSettingsRequest>() {
	private val options: JsonReader.Options = JsonReader.Options.of("notification_settings")

	/**
	 * This delegate adapter alone defines the shape of the nested object.
	 */
	private val updateNotificationSettingsDtoAdapter: JsonAdapter<UpdateNotificationSettingsDto> =
	moshi.adapter(UpdateNotificationSettingsDto::class.java, emptySet(), "updateNotificationSettings")

	override fun fromJson(reader: JsonReader): UpdateNotificationSettingsRequest {
		var updateNotificationSettings: UpdateNotificationSettingsDto? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A null nested value throws at once. If the key appears twice, the later object
				// wins.
				0 -> updateNotificationSettings = updateNotificationSettingsDtoAdapter.fromJson(reader)
				?: throw Util.unexpectedNull(
						"updateNotificationSettings",
						"notification_settings",
						reader
					)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// An object without notification_settings, such as {}, throws here.
		return UpdateNotificationSettingsRequest(updateNotificationSettings =
        updateNotificationSettings ?: throw Util.missingProperty("updateNotificationSettings", "notification_settings",
		reader))
	}

	/**
	 * A null value throws rather than being written as a JSON null.
	 */
	override fun toJson(writer: JsonWriter, value_: UpdateNotificationSettingsRequest?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("notification_settings")
		updateNotificationSettingsDtoAdapter.toJson(writer, value_.updateNotificationSettings)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(UpdateNotificationSettingsRequest)"
}
