/*
 * Reads and writes NotificationSettingsResponse as an object with one key, notification_options.
 * The adapter Moshi supplies for NotificationOptionDto handles that array element by element. Any
 * other key is skipped.
 */
package fi.velriria.mobile.data.messaging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotificationSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationSettingsResponse>() {
	private val options: JsonReader.Options = JsonReader.Options.of("notification_options")

	/**
	 * Types.newParameterizedType keeps the element type, which a plain List class would lose to
	 * erasure.
	 */
	private val listOfNotificationOptionDtoAdapter: JsonAdapter<List<NotificationOptionDto>> =
		moshi.adapter(Types.newParameterizedType(List::class.java, NotificationOptionDto::class.java),
		emptySet(), "notificationOptions")

	override fun fromJson(reader: JsonReader): NotificationSettingsResponse {
		var notificationOptions: List<NotificationOptionDto>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An empty array gives an empty list, but "notification_options": null throws.
				0 -> notificationOptions = listOfNotificationOptionDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"notificationOptions",
					"notification_options",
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
		// A missing notification_options key throws here, after the object is closed.
		return NotificationSettingsResponse(notificationOptions =
        notificationOptions ?: throw Util.missingProperty("notificationOptions", "notification_options", reader))
	}

	/**
	 * A null value throws rather than being written as a JSON null.
	 */
	override fun toJson(writer: JsonWriter, value_: NotificationSettingsResponse?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("notification_options")
		listOfNotificationOptionDtoAdapter.toJson(writer, value_.notificationOptions)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(NotificationSettingsResponse)"
}
