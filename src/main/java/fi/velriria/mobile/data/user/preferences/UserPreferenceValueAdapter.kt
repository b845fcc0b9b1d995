/*
 * Writes a PreferenceValue as a bare JSON value and refuses to read one, because fromJson always
 * throws IllegalArgumentException, so this adapter can only serialize.
 */
package fi.velriria.mobile.data.user.preferences

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import preferencevalue.PreferenceValue

object UserPreferenceValueAdapter : JsonAdapter<PreferenceValue>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): PreferenceValue {
        throw IllegalArgumentException("Not intended to deserialize from JSON")
    }

    @ToJson
    override fun toJson(jsonWriter: JsonWriter, userPreferenceValue: PreferenceValue?) {
        // A Text value writes its string, while a null input falls through to an explicit JSON
        // null.
        userPreferenceValue?.let {
            when (it) {
                is PreferenceValue.Text -> jsonWriter.value(it.value)
            }
        } ?: jsonWriter.nullValue()
    }
}
