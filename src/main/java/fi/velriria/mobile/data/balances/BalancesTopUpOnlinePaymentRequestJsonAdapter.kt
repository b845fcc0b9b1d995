/*
 * Converts BalancesTopUpOnlinePaymentRequest to and from JSON with Moshi. fromJson collects
 * amount, client_os and source, and records in a bit mask which of the defaulted fields were
 * present. It then either calls the primary constructor directly or, when a default is needed,
 * calls the Kotlin defaults constructor, which it finds by reflection and caches. toJson always
 * writes all three fields, with amount possibly written as null.
 */
package fi.velriria.mobile.data.balances

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

import fi.velriria.mobile.data.payments.dto.AmountDto

import java.lang.reflect.Constructor

internal class BalancesTopUpOnlinePaymentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<BalancesTopUpOnlinePaymentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "client_os", "source")

    private val nullableAmountDtoAdapter: JsonAdapter<AmountDto?> = moshi.adapter<AmountDto?>(AmountDto::class.java,
        emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "clientOS")

    @Volatile
    private var constructorRef: Constructor<BalancesTopUpOnlinePaymentRequest>? = null

    override fun fromJson(reader: JsonReader): BalancesTopUpOnlinePaymentRequest {
        var _amount: AmountDto? = null
        var _clientOS: String? = null
        var _source: String? = null
        // All bits start set: bit 1 (value 2) marks clientOS and bit 2 (value 4) marks source as
        // still needing its Kotlin default, while amount has no default and takes no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _amount = nullableAmountDtoAdapter.fromJson(reader)
                1 -> {
                    _clientOS = stringAdapter.fromJson(reader) ?: throw unexpectedNull("clientOS", "client_os",
                        reader)
                    // Clearing bit 1 turns a mask of -1 into -3, meaning clientOS was supplied.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    _source = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source", "source", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 6.inv() is -7, so both bits are cleared and both strings were read non-null, which lets
        // the plain constructor be used. For example, if only client_os is present the mask is -3,
        // and the else branch runs.
        if (mask0 == 6.inv()) {
            return BalancesTopUpOnlinePaymentRequest(
                amount = _amount,
                clientOS = _clientOS as String,
                source = _source as String
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BalancesTopUpOnlinePaymentRequest> =
                this.constructorRef ?: BalancesTopUpOnlinePaymentRequest::class.java.getDeclaredConstructor(AmountDto::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passing the mask makes the constructor apply defaults for every bit still set, so a
            // missing source becomes mobile, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                _amount,
                _clientOS,
                _source,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BalancesTopUpOnlinePaymentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableAmountDtoAdapter.toJson(writer, value_.amount)
        writer.name("client_os")
        stringAdapter.toJson(writer, value_.clientOS)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BalancesTopUpOnlinePaymentRequest)"
}
