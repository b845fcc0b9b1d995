/*
 * Converts AfterPaymentTriggerDto to and from a JSON object with one "data" key, using a Moshi
 * adapter for Map<String, Any> for the value. fromJson records in mask0 whether "data" appeared.
 * If it did, the primary constructor is called; if not, a cached reflective constructor applies
 * the declared default.
 */
package fi.velriria.mobile.data.feedback.trigger

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AfterPaymentTriggerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AfterPaymentTriggerDto>() {
    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(").append("AfterPaymentTriggerDto").append(')') }

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(Types.newParameterizedType(
            Map::class.java, String::class.java, Any::class.java), emptySet(), "data")

    /**
     * Cached after the first lookup; a race between threads only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AfterPaymentTriggerDto>? = null

    override fun fromJson(reader: JsonReader): AfterPaymentTriggerDto {
        var data_: Map<String, Any>? = null
        // All bits start set, and a set bit tells the synthetic constructor to use that
        // parameter's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws rather than falling back to emptyMap(); a repeated
                    // "data" key keeps the last value.
                    data_ = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                    // Clears the bit of the defaulted "data" parameter
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"data":{"a":1}} clears bit 0, so mask0 equals 0xfffffffe and this branch runs. {}
        // leaves mask0 at -1, and the constructor below receives a null data_ and yields
        // emptyMap().
        if (mask0 == 0xfffffffe.toInt()) {
            return AfterPaymentTriggerDto(
                    data = data_ as Map<String, Any>,
            )
        }
        // Missing parameters take their defaults through the synthetic default constructor
        val localConstructor: Constructor<AfterPaymentTriggerDto> = this.constructorRef
                ?: AfterPaymentTriggerDto::class.java.getDeclaredConstructor(Map::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(data_, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: AfterPaymentTriggerDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        mapOfStringAnyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
