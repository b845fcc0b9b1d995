/*
 * Converts BalancesRedirectUrlResponse to and from JSON with Moshi, reading and writing one string
 * field under the JSON name redirect_url. fromJson walks the object once, keeps the last
 * redirect_url value seen and skips every other name, while toJson refuses a null value.
 */
package fi.velriria.mobile.data.balances

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class BalancesRedirectUrlResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BalancesRedirectUrlResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("redirect_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "redirectUrl")

    override fun fromJson(reader: JsonReader): BalancesRedirectUrlResponse {
        var _redirectUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once, so the property can never end up null, and a
                // repeated key overwrites the earlier value.
                0 -> _redirectUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("redirectUrl", "redirect_url",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If redirect_url never appeared, the read fails with a missing-property error instead of
        // building an object.
        return BalancesRedirectUrlResponse(
            redirectUrl = _redirectUrl ?: throw missingProperty("redirectUrl", "redirect_url", reader))
    }

    override fun toJson(writer: JsonWriter, value_: BalancesRedirectUrlResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redirect_url")
        stringAdapter.toJson(writer, value_.redirectUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BalancesRedirectUrlResponse)"
}
