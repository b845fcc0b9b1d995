package fi.velriria.mobile.data.onboarding.dto

import b40.d0_2
import b40.i0_2
import b40.m0_2
import b40.s_2
import b40.x_2
import d40.c

class OnboardingInitRequestDtoJsonAdapter(moshi: i0_2) :
    s_2<OnboardingInitRequestDto>() {
    private val options: x_2.a_2 = x_2.a_2.a("country", "option", "legal_agreement_ids")
    /**
     * This single string adapter serves both country and option.
     */
    private val stringAdapter: s_2<String> =
        moshi.b(String::class.java, emptySet(), "country")
    /**
     * javaObjectType requests boxed Long, because list elements cannot be primitive.
     */
    private val listOfLongAdapter: s_2<List<Long>> = moshi.b(m0_2.d(List::class.java,
        Long::class.javaObjectType), emptySet(), "legalAgreementIds")

    override fun a(reader: x_2): OnboardingInitRequestDto {
        var country: String? = null
        var option: String? = null
        var legalAgreementIds: List<Long>? = null
        reader.c()
        while (reader.h()) {
            when (reader.y(options)) {
                0 -> country = stringAdapter.a(reader)
                    ?: throw c.m("country", "country", reader)
                1 -> option = stringAdapter.a(reader)
                    ?: throw c.m("option", "option", reader)
                // A null value for any key throws here. A repeated key keeps its last value.
                2 -> legalAgreementIds = listOfLongAdapter.a(reader)
                    ?: throw c.m("legalAgreementIds", "legal_agreement_ids", reader)
                -1 -> { // Unknown name, skip it.
                    reader.N()
                    reader.S()
                }
            }
        }
        reader.e()
        // All three keys are required and none has a default, so the primary constructor is called
        // directly.
        return OnboardingInitRequestDto(country =
            country ?: throw c.g("country", "country", reader), option =
            option ?: throw c.g("option", "option", reader), legalAgreementIds =
            legalAgreementIds ?: throw c.g("legalAgreementIds", "legal_agreement_ids",
                reader))
    }

    override fun e(writer: d0_2, value_: OnboardingInitRequestDto?) {
        // A null root value throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.h("country")
        stringAdapter.e(writer, value_.country)
        writer.h("option")
        stringAdapter.e(writer, value_.option)
        writer.h("legal_agreement_ids")
        listOfLongAdapter.e(writer, value_.legalAgreementIds)
        writer.e()
    }

    /**
     * Capacity 46 is 21 for the prefix, 24 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("OnboardingInitRequestDto").append(')')
        }
}
