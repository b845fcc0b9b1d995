/*
 * Converts OnboardingInitRequestDto to and from a JSON object with keys country, option and
 * legal_agreement_ids. fromJson reads the keys in any order into nullable locals and skips unknown
 * keys. After the object closes it requires all three, and the missing-property error names the
 * first absent one in the order country, option, legal_agreement_ids. toJson writes the three keys
 * in that same order.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class OnboardingInitRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardingInitRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("country", "option", "legal_agreement_ids")
    /**
     * One string adapter serves both country and option.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "country")
    /**
     * javaObjectType gives the boxed java.lang.Long, since a generic list cannot hold primitive
     * long elements.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Long::class.javaObjectType), emptySet(), "legalAgreementIds")

    override fun fromJson(reader: JsonReader): OnboardingInitRequestDto {
        var country: String? = null
        var option: String? = null
        var legalAgreementIds: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> country = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("country", "country", reader)
                1 -> option = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("option", "option", reader)
                // An empty array is accepted; only a null array is rejected.
                2 -> legalAgreementIds = listOfLongAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("legalAgreementIds", "legal_agreement_ids", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks run left to right, so when country and option are both missing the
        // error names country.
        return OnboardingInitRequestDto(country =
            country ?: throw Util.missingProperty("country", "country", reader), option =
            option ?: throw Util.missingProperty("option", "option", reader), legalAgreementIds =
            legalAgreementIds ?: throw Util.missingProperty("legalAgreementIds", "legal_agreement_ids",
                reader))
    }

    override fun toJson(writer: JsonWriter, value_: OnboardingInitRequestDto?) {
        if (value_ == null) {
            // Null is refused rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("option")
        stringAdapter.toJson(writer, value_.option)
        writer.name("legal_agreement_ids")
        listOfLongAdapter.toJson(writer, value_.legalAgreementIds)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("OnboardingInitRequestDto").append(')')
        }
}
