/*
 * Reads and writes AppViewDisplayedTriggerDto as a JSON object whose only known key is "data",
 * delegating the map value to Moshi's Map<String, Any> adapter. A bit mask notes whether the key
 * was present, so construction can use either the plain constructor or the default-filling
 * synthetic one. The synthetic constructor is found by reflection once and then reused.
 */
package fi.velriria.mobile.data.feedback.trigger

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppViewDisplayedTriggerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AppViewDisplayedTriggerDto>() {
    /**
     * Capacity 48 is the exact length: 21 prefix characters, 26 for the class name and one for
     * ')'.
     */
    override fun toString(): String =
        buildString(48) { append("GeneratedJsonAdapter(").append("AppViewDisplayedTriggerDto").append(')') }

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(Types.newParameterizedType(
            Map::class.java, String::class.java, Any::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<AppViewDisplayedTriggerDto>? = null

    override fun fromJson(reader: JsonReader): AppViewDisplayedTriggerDto {
        var data_: Map<String, Any>? = null
        // -1 sets every bit, marking each defaulted parameter as missing until its key is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Only a present, non-null "data" value clears the bit. A null value fails
                    // with an unexpected-null error.
                    data_ = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                    // Clears the bit of the defaulted "data" parameter
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is true only when "data" was read, so data_ is non-null and the cast holds.
        if (mask0 == 0xfffffffe.toInt()) {
            return AppViewDisplayedTriggerDto(
                    data = data_ as Map<String, Any>,
            )
        }
        // Missing parameters take their defaults through the synthetic default constructor
        val localConstructor: Constructor<AppViewDisplayedTriggerDto> = this.constructorRef
                ?: AppViewDisplayedTriggerDto::class.java.getDeclaredConstructor(Map::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The synthetic signature is (Map, int mask, marker). With bit 0 still set, the passed
        // null is ignored and emptyMap() is used.
        return localConstructor.newInstance(data_, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: AppViewDisplayedTriggerDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // "data" is always written, even when the map is empty, so a round trip gives back an
        // equal object.
        writer.name("data")
        mapOfStringAnyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
