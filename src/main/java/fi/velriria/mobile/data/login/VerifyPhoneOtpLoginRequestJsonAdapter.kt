/*
 * Converts VerifyPhoneOtpLoginRequest to and from a JSON object with snake_case keys. fromJson
 * collects keys in any order into nullable locals and checks the required fields only after the
 * closing brace is read. toJson writes all four keys in a fixed order.
 */
package fi.velriria.mobile.data.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyPhoneOtpLoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyPhoneOtpLoginRequest>() {
	/**
	 * selectName returns each key's index here (0 for country_prefix up to 3 for link_token) or -1
	 * for any other key, and the when branches in fromJson match on these indexes.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of("country_prefix", "phone_number", "code", "link_token")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java,
		emptySet(),
		"countryPrefix"
	)

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
		String::class.java,
		emptySet(),
		"linkToken"
	)

	override fun fromJson(reader: JsonReader): VerifyPhoneOtpLoginRequest {
		var countryPrefix: String? = null
		var phoneNumber: String? = null
		var code: String? = null
		var linkToken: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit null on a required key throws at once. A repeated key overwrites the
				// earlier value.
				0 -> countryPrefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"countryPrefix",
					"country_prefix",
					reader
				)
				1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"phoneNumber",
					"phone_number",
					reader
				)
				2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"code",
					"code",
					reader
				)
				// An absent or null link_token leaves linkToken null, so
				// {"country_prefix":"+1","phone_number":"555","code":"9"} yields linkToken = null.
				3 -> linkToken = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Any required key that was never seen throws here, naming both the property and the JSON
		// key.
		return VerifyPhoneOtpLoginRequest(countryPrefix =
        countryPrefix ?: throw Util.missingProperty("countryPrefix", "country_prefix", reader), phoneNumber =
        phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader), code =
        code ?: throw Util.missingProperty("code", "code", reader), linkToken =
        linkToken)
	}

	override fun toJson(writer: JsonWriter, value_: VerifyPhoneOtpLoginRequest?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("country_prefix")
		stringAdapter.toJson(writer, value_.countryPrefix)
		writer.name("phone_number")
		stringAdapter.toJson(writer, value_.phoneNumber)
		writer.name("code")
		stringAdapter.toJson(writer, value_.code)
		// With a null token, the writer's serializeNulls setting decides whether the key is
		// written as null or dropped.
		writer.name("link_token")
		nullableStringAdapter.toJson(writer, value_.linkToken)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(VerifyPhoneOtpLoginRequest)"
}
