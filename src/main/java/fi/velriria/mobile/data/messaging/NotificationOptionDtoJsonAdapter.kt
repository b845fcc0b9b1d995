/*
 * Converts NotificationOptionDto to and from a JSON object, mapping the JSON key enabled to
 * isEnabled. fromJson gathers keys in any order, skips unknown ones, and checks the three required
 * fields only after the object closes. toJson always writes the four keys in a fixed order.
 */
package fi.velriria.mobile.data.messaging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationOptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationOptionDto>() {
	/**
	 * The index order here, from 0 for type to 3 for description, must match the when branches in
	 * fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("type", "enabled", "label", "description")

	/**
	 * Reused for both type and label.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java,
		emptySet(),
		"type"
	)

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
		Boolean::class.java,
		emptySet(),
		"isEnabled"
	)

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
		String::class.java,
		emptySet(),
		"description"
	)

	override fun fromJson(reader: JsonReader): NotificationOptionDto {
		var type: String? = null
		var isEnabled: Boolean? = null
		var label: String? = null
		var description: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"type",
					"type",
					reader
				)
				// "enabled": null throws, naming isEnabled and enabled. A missing key is reported
				// later, at the constructor call.
				1 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"isEnabled",
					"enabled",
					reader
				)
				2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"label",
					"label",
					reader
				)
				// Only description accepts null, so {"type":"a","enabled":false,"label":"b"}
				// parses with description = null.
				3 -> description = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// skipValue consumes the whole value, including nested arrays or objects, so
					// the loop resumes at the next key.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return NotificationOptionDto(type =
        type ?: throw Util.missingProperty("type", "type", reader), isEnabled =
        isEnabled ?: throw Util.missingProperty("isEnabled", "enabled", reader), label =
        label ?: throw Util.missingProperty("label", "label", reader), description =
        description)
	}

	/**
	 * A null value throws instead of being written as a JSON null.
	 */
	override fun toJson(writer: JsonWriter, value_: NotificationOptionDto?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("type")
		stringAdapter.toJson(writer, value_.type)
		writer.name("enabled")
		booleanAdapter.toJson(writer, value_.isEnabled)
		writer.name("label")
		stringAdapter.toJson(writer, value_.label)
		writer.name("description")
		nullableStringAdapter.toJson(writer, value_.description)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(NotificationOptionDto)"
}
