/*
 * Converts ConfirmationRequiredQrCodeResponseDto to and from a JSON object holding a required site
 * object and a payment_details array. fromJson gathers both values and notes in a bit mask whether
 * payment_details was present. It then either calls the constructor directly or uses a cached
 * reflective defaults constructor, so that the empty-list default applies when the key is missing.
 */
package fi.velriria.mobile.qr.code.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.payments.dto.DetailsDto
import fi.velriria.mobile.data.payments.dto.SiteDto
import java.lang.reflect.Constructor

class ConfirmationRequiredQrCodeResponseDtoJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<ConfirmationRequiredQrCodeResponseDto>() {    private val options: JsonReader.Options = JsonReader.Options.of("site", "payment_details")

    private val siteDtoAdapter: JsonAdapter<SiteDto> = moshi.adapter(SiteDto::class.java,
            emptySet(), "site")

    /**
     * Elements of payment_details are decoded by whichever adapter Moshi supplies for DetailsDto,
     * wrapped in a list adapter.
     */
    private val listOfDetailsDtoAdapter: JsonAdapter<List<DetailsDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DetailsDto::class.java),
                emptySet(), "paymentDetails")


    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("ConfirmationRequiredQrCodeResponseDto").append(')')
    }

    /**
     * Filled on the first read that lacks payment_details; reads that include the key never touch
     * reflection.
     */
    @Volatile
    private var constructorRef: Constructor<ConfirmationRequiredQrCodeResponseDto>? = null

    override fun toJson(
        writer: JsonWriter,
        value_: ConfirmationRequiredQrCodeResponseDto?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("site")
        siteDtoAdapter.toJson(writer, value_.site)
        writer.name("payment_details")
        listOfDetailsDtoAdapter.toJson(writer, value_.paymentDetails)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ConfirmationRequiredQrCodeResponseDto {
        // Bit 1 stands for paymentDetails, the second constructor parameter: reading the key
        // clears it, so -1 becomes 0xfffffffd, and otherwise the mask stays -1.
        var mask0 = -1
        var site: SiteDto? = null
        var paymentDetails: List<DetailsDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    site = siteDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("site",
                        "site", reader)
                }
                1 -> {
                    // An explicit null for payment_details throws rather than yielding the
                    // empty-list default; only an absent key gets the default.
                    paymentDetails = listOfDetailsDtoAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("paymentDetails", "payment_details", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"site":{...}} leaves the mask at -1, so this check fails and the reflective
        // path runs, while adding "payment_details":[] takes the direct path.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ConfirmationRequiredQrCodeResponseDto(
                site = site ?: throw Util.missingProperty("site", "site", reader),
                paymentDetails = paymentDetails!!
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructorRef = this.constructorRef ?:
        ConfirmationRequiredQrCodeResponseDto::class.java.getDeclaredConstructor(
            SiteDto::class.java,
            List::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )!!.also { this.constructorRef = it }
        // On this path paymentDetails is null and bit 1 is set, so the constructor substitutes
        // emptyList(); a missing site still throws missingProperty.
        return localConstructorRef.newInstance(
            site ?: throw Util.missingProperty("site", "site", reader),
            paymentDetails,
            mask0,
            null
        )
    }
}
