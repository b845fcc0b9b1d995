/*
 * Reads and writes BankIDErrorDto as a JSON object with keys hint and hint_code, using one
 * nullable-string adapter for both. While reading, a bit mask records which keys appeared. When
 * both did, the public constructor is used; otherwise a reflected constructor fills in defaults
 * for the missing ones. That constructor is looked up once and cached. Writing names both keys in
 * a fixed order.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BankIDErrorDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BankIDErrorDto>() {
    /**
     * Volatile, so a constructor cached by one thread is seen by others. Two threads racing here
     * only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BankIDErrorDto>? = null

    /**
     * selectName returns the index in this list, so 0 is hint and 1 is hint_code, matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hint", "hint_code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "hint")


    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(BankIDErrorDto)") }

    override fun fromJson(reader: JsonReader): BankIDErrorDto {
        var hint: String? = null
        var hintCode: String? = null
        // All bits start set, and each key read clears its bit: bit 0 for hint, bit 1 for
        // hint_code. With both present the mask is -1 & ~1 & ~2 = -4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is stored as null and still counts as present, so it
                    // does not become the empty-string default.
                    hint = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    hintCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -4) {
            return BankIDErrorDto(hint = hint, hintCode = hintCode)
        }
        // Properties absent from the JSON get their defaults through the synthetic constructor
        val localConstructor: Constructor<BankIDErrorDto> = this.constructorRef
                ?: BankIDErrorDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // With only hint present the mask is -2, with bit 1 still set, so hintCode takes its empty
        // default while hint keeps the value read.
        return localConstructor.newInstance(hint, hintCode, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: BankIDErrorDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hint")
        // A null value goes through the writer's null handling, which by default drops the key
        // unless serializeNulls is on.
        nullableStringAdapter.toJson(writer, value.hint)
        writer.name("hint_code")
        nullableStringAdapter.toJson(writer, value.hintCode)
        writer.endObject()
    }
}
