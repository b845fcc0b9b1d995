/*
 * Reads and writes AmountDto as a JSON object with the keys amount, currency, hidden and reason.
 * fromJson stores each known key in a local, skips unknown keys, and records in a bit mask which
 * of hidden and reason it read. When it read both, it calls the primary constructor. Otherwise it
 * calls a reflected constructor that takes the mask and gives the absent ones their declared
 * defaults. toJson writes all four keys in a fixed order.
 */
package fi.velriria.mobile.data.payments.dto

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import strings.StringBuilders

class AmountDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AmountDto>() {

    /**
     * Set the first time a parse lacks hidden or reason, then reused so later parses skip the
     * reflective lookup; volatile so a value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<AmountDto>? = null

    /**
     * selectName returns the position of the matched name in this list, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency", "hidden", "reason")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "amount")

    /**
     * Uses the boxed Boolean type so a JSON null is read as null instead of failing as a
     * primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hidden")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reason")

    override fun fromJson(reader: JsonReader): AmountDto {
        reader.beginObject()
        var amount: String? = null
        var currency: String? = null
        var hidden: Boolean? = null
        var reason: String? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableStringAdapter.fromJson(reader)
                1 -> currency = nullableStringAdapter.fromJson(reader)
                2 -> {
                    hidden = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 2 even when the value is JSON null, so an explicit null reaches
                    // the constructor instead of the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // A reason given as JSON null fails here; a reason that never appears stays
                    // null and its default is used later.
                    reason = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reason", "reason", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, which happens only when both hidden and
        // reason were read; JSON with only reason gives 0xfffffff7, where bit 2 is still set, so
        // this branch is skipped.
        if (mask0 == 0xfffffff3.toInt()) {
            // The cast holds because bit 3 is cleared only after reason was given a non-null
            // value.
            return AmountDto(amount, currency, hidden, reason as String)
        }
        // Some values are missing, so the synthetic defaults constructor fills them in
        val localConstructor: Constructor<AmountDto> = this.constructorRef
            ?: AmountDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter; each parameter whose mask bit is still set
        // takes its default, so the null passed for an absent reason is ignored.
        return localConstructor.newInstance(amount, currency, hidden, reason, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: AmountDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value.amount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("hidden")
        nullableBooleanAdapter.toJson(writer, value.hidden)
        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilders.build(31, "GeneratedJsonAdapter(AmountDto)")
    }
}
