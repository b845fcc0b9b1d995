/*
 * Reads and writes ConfirmationAgreementInfoDto as a JSON object with one required company key,
 * handing the company value to the CompanyDto adapter from the same Moshi instance.
 */
package fi.velriria.mobile.data.payments.dto

import fi.velriria.mobile.data.user.CompanyDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import strings.StringBuilders

class ConfirmationAgreementInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfirmationAgreementInfoDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("company")

    private val companyDtoAdapter: JsonAdapter<CompanyDto> = moshi.adapter(
        CompanyDto::class.java, emptySet(), "company"
    )

    override fun fromJson(reader: JsonReader): ConfirmationAgreementInfoDto {
        reader.beginObject()
        var company: CompanyDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A company given as JSON null fails here with unexpectedNull; a company that
                // never appears fails after the object closes, with missingProperty.
                0 -> company = companyDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "company", "company", reader
                )

                -1 -> {
                    // Other keys are skipped together with their values, so extra fields in the
                    // response are accepted.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfirmationAgreementInfoDto(company ?: throw Util.missingProperty("company", "company", reader))
    }

    override fun toJson(writer: JsonWriter, value: ConfirmationAgreementInfoDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("company")
        companyDtoAdapter.toJson(writer, value.company)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilders.build(50, "GeneratedJsonAdapter(ConfirmationAgreementInfoDto)")
    }
}
