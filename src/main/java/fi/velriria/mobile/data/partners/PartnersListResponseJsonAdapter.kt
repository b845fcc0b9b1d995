/*
 * Converts PartnersListResponse to and from a JSON object whose only known key, partner_benefits,
 * holds an array of partner objects. The array is handled by a list adapter obtained from Moshi
 * for List<PartnerDto>, so element parsing is delegated and any element error fails the whole
 * response. The value must be present and non-null.
 */
package fi.velriria.mobile.data.partners

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EnumEntryName",
  "RedundantVisibilityModifier",
  "UNUSED_ANONYMOUS_PARAMETER",
)
internal class PartnersListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PartnersListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("partner_benefits")

    /**
     * Asking for the parameterized List<PartnerDto> type makes Moshi supply a list adapter that
     * passes each element to the adapter it resolves for PartnerDto.
     */
    private val listOfPartnerDtoAdapter: JsonAdapter<List<PartnerDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, PartnerDto::class.java), emptySet(),
        "partnerBenefits")

  public override fun toJson(writer: JsonWriter, value_: PartnersListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partner_benefits")
    listOfPartnerDtoAdapter.toJson(writer, value_.partnerBenefits)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): PartnersListResponse {
    reader.beginObject()
    var partnerBenefits: List<PartnerDto>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            partnerBenefits = listOfPartnerDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerBenefits", "partner_benefits", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return PartnersListResponse(
        partnerBenefits = partnerBenefits ?: throw Util.missingProperty("partnerBenefits", "partner_benefits", reader)
        )
  }

  /**
   * 42 is the exact output length: 21 + 20 for the class name + 1.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PartnersListResponse").append(')')
    }
}
