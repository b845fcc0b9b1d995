/*
 * Reads and writes CountryOptionsDto as a JSON object with name, options and
 * available_legal_agreements, delegating each value to an adapter taken from Moshi at
 * construction. The read loop fills locals and skips unknown keys. A key present with a JSON null
 * throws at once, while a missing name or options throws after the object closes. Only the
 * agreements list is tracked in a mask, which chooses between the public constructor and a cached
 * reflected constructor that supplies the empty default. Writing emits all three keys in a fixed
 * order.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.agreements.LegalAgreementDto
import java.lang.reflect.Constructor

class CountryOptionsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CountryOptionsDto>() {
    @Volatile
    private var constructorRef: Constructor<CountryOptionsDto>? = null

    /**
     * The order of these names gives the branch indices 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "options",
            "available_legal_agreements")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * MutableList::class.java and List::class.java both resolve to java.util.List, so this adapter
     * serves the read-only List property.
     */
    private val listOfOptionDtoAdapter: JsonAdapter<List<OptionDto>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, OptionDto::class.java),
                    emptySet(), "options")

    /**
     * The last argument only names the property in error messages.
     */
    private val listOfLegalAgreementDtoAdapter: JsonAdapter<List<LegalAgreementDto>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
                    LegalAgreementDto::class.java), emptySet(), "priviVio")


    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(CountryOptionsDto)") }

    override fun fromJson(reader: JsonReader): CountryOptionsDto {
        var name: String? = null
        var options_: List<OptionDto>? = null
        var priviVio: List<LegalAgreementDto>? = null
        // Only priviVio has a default, so only bit 2 (value 4) is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, its branch runs again and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                // A null name throws unexpectedNull here, unlike a missing name, which throws
                // missingProperty after the loop.
                0 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> options_ = listOfOptionDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("options_", "options", reader)
                2 -> {
                    // An explicit null list throws rather than falling back to the empty default.
                    priviVio = listOfLegalAgreementDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("priviVio", "available_legal_agreements", reader)
                    // Clearing bit 2 marks the agreements as present: -1 & ~4 = -5.
                    mask0 = mask0 and (4.inv())
                }
                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 equals ~4, meaning priviVio was present. The cast cannot see null, because a
        // null value throws when it is read.
        if (mask0 == -5) {
            return CountryOptionsDto(
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    options = options_ ?: throw Util.missingProperty("options_", "options", reader),
                    priviVio = priviVio as List<LegalAgreementDto>
            )
        }
        // A missing priviVio property gets its default through the synthetic constructor
        val localConstructor: Constructor<CountryOptionsDto> = this.constructorRef
                ?: CountryOptionsDto::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // name and options stay required on this path. An absent priviVio gets listOf()
        // through the mask.
        return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                options_ ?: throw Util.missingProperty("options_", "options", reader),
                priviVio,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: CountryOptionsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("options")
        listOfOptionDtoAdapter.toJson(writer, value.options)
        writer.name("available_legal_agreements")
        // The agreements key is always written, so an empty default is sent as [] rather than left
        // out.
        listOfLegalAgreementDtoAdapter.toJson(writer, value.priviVio)
        writer.endObject()
    }

}
