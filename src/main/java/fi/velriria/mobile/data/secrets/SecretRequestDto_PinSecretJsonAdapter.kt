/*
 * Reads and writes SecretRequestDto.PinSecret as a JSON object holding one required string key,
 * "value". Any other key is skipped on read, and toJson emits only that key.
 */
package fi.velriria.mobile.data.secrets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class SecretRequestDto_PinSecretJsonAdapter(moshi: Moshi) : JsonAdapter<SecretRequestDto.PinSecret>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")


    override fun toString(): String {
        // 48 is 21 for "GeneratedJsonAdapter(", 26 for "SecretRequestDto.PinSecret" and 1 for ")".
        return buildString(48) { append("GeneratedJsonAdapter(").append("SecretRequestDto.PinSecret").append(')') }
    }

    override fun fromJson(reader: JsonReader): SecretRequestDto.PinSecret {
        reader.beginObject()
        var value__: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here with unexpectedNull, whereas an absent key is caught
                // only after endObject by missingProperty.
                0 -> value__ = (this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader))
            }
        }
        reader.endObject()
        val localvalue__: String = value__ ?: throw Util.missingProperty("value__", "value", reader)
        return SecretRequestDto.PinSecret(
                value = localvalue__
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecretRequestDto.PinSecret?) {
        // Nullable input is rejected rather than written as JSON null; callers needing null output
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
