/*
 * Converts between JSON objects keyed "payment_details" and "legal_documents" and
 * PaymentsV1DetailsResponse, handing the nested list and object to adapters that Moshi resolves
 * once, when the adapter is constructed. fromJson accepts the keys in any order, skips unknown
 * ones, and records in a bit mask whether payment_details was read. If it was read, the primary
 * constructor is called directly. If it was not, a Kotlin default-argument constructor is found by
 * reflection, cached, and given the mask so that the class fills in paymentDetails itself. toJson
 * always writes both keys in a fixed order.
 */
package fi.velriria.mobile.data.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.payments.dto.DetailsDto
import fi.velriria.mobile.data.payments.dto.LegalDocumentsDto
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [PaymentsV1DetailsResponse].
 */
class PaymentsV1DetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentsV1DetailsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("payment_details", "legal_documents")
    private val listOfDetailsDtoAdapter: JsonAdapter<List<DetailsDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DetailsDto::class.java), emptySet(), "paymentDetails")
    private val nullableLegalDocumentsDtoAdapter: JsonAdapter<LegalDocumentsDto?> =
        moshi.adapter(LegalDocumentsDto::class.java, emptySet(), "legalDocuments")

    @Volatile
    private var constructorRef: Constructor<PaymentsV1DetailsResponse>? = null

    override fun fromJson(reader: JsonReader): PaymentsV1DetailsResponse {
        var paymentDetails: List<DetailsDto>? = null
        var legalDocuments: LegalDocumentsDto? = null
        // Every bit starts set, meaning "use the default"; bit 0 stands for paymentDetails, the
        // first constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not listed there.
            when(reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of falling back to the default; only a
                    // missing key leaves bit 0 set.
                    paymentDetails = listOfDetailsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentDetails",
                            "payment_details", reader)
                    // paymentDetails was present, so its default value is not needed
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // legalDocuments has no mask bit, so an absent key and an explicit null both leave
                // it null.
                1 -> legalDocuments = nullableLegalDocumentsDtoAdapter.fromJson(reader)
                -1 -> {
                    // The unknown name and its whole value, nested or not, must both be consumed
                    // so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bit 0 of -1 gives 0xfffffffe (-2), so equality means payment_details was
        // present and every argument is known.
        if (mask0 == 0xfffffffe.toInt()) {
            return PaymentsV1DetailsResponse(paymentDetails as List<DetailsDto>, legalDocuments)
        }
        // Fall back to the synthetic constructor that fills in default values
        val localConstructor: Constructor<PaymentsV1DetailsResponse> = this.constructorRef
            ?: PaymentsV1DetailsResponse::class.java.getDeclaredConstructor(List::class.java,
                LegalDocumentsDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing null fills the marker parameter; because bit 0 is still set, the
        // constructor ignores the null paymentDetails and uses its default.
        return localConstructor.newInstance(paymentDetails, legalDocuments, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PaymentsV1DetailsResponse?) {
        if (value == null) {
            // The adapter is not null-safe by itself, so callers must wrap it with nullSafe() to
            // write a null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment_details")
        listOfDetailsDtoAdapter.toJson(writer, value.paymentDetails)
        writer.name("legal_documents")
        nullableLegalDocumentsDtoAdapter.toJson(writer, value.legalDocuments)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PaymentsV1DetailsResponse").append(')') }
}
