/*
 * Reads and writes PrefillInfoResponse as a JSON object by hand. Keys are matched by index against
 * a fixed options table, and each value goes through one shared nullable String adapter. Reading
 * fills five locals in any key order and then builds the object, so keys that are absent stay
 * null. Writing emits all five keys in a fixed order, nulls included.
 */
package fi.velriria.mobile.data.user.prefill

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PrefillInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PrefillInfoResponse>() {
    /**
     * Order matters here: selectName returns an index into this list, so the when branches 0 to 4
     * must stay aligned with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("firstname", "lastname", "phone_prefix", "phone_number", "email"))
    /**
     * One adapter is reused for all five fields because each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun fromJson(reader: JsonReader): PrefillInfoResponse {
        reader.beginObject()
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumberPrefix: String? = null
        var phoneNumber: String? = null
        var email: String? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> firstName = nullableStringAdapter.fromJson(reader)
                1 -> lastName = nullableStringAdapter.fromJson(reader)
                2 -> phoneNumberPrefix = nullableStringAdapter.fromJson(reader)
                3 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                4 -> email = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return PrefillInfoResponse(firstName, lastName, phoneNumberPrefix, phoneNumber, email)
    }

    override fun toJson(writer: JsonWriter, value: PrefillInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("phone_prefix")
        nullableStringAdapter.toJson(writer, value.phoneNumberPrefix)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PrefillInfoResponse").append(')')
    }
}
