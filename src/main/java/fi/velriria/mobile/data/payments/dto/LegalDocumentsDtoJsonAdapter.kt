/*
 * Reads and writes LegalDocumentsDto as a JSON object whose keys are the snake_case names in
 * options. All four properties are nullable, so reading never throws for a missing or null key:
 * each local simply stays null, and unknown keys are skipped. Writing calls name for all four keys
 * in a fixed order and passes null values on to the writer.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LegalDocumentsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LegalDocumentsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("delivery_terms",
      "cancellation_terms", "validity_terms", "general_terms_available")

  /**
   * One nullable String adapter is shared by the three terms fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "deliveryTerms")

  /**
   * javaObjectType requests java.lang.Boolean instead of the primitive, matching the nullable
   * property.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "generalTermsAvailable")

  /**
   * Capacity 39 equals 21 prefix characters, 17 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LegalDocumentsDto").append(')')
    }

  override fun fromJson(reader: JsonReader): LegalDocumentsDto {
    var deliveryTerms: String? = null
    var cancellationTerms: String? = null
    var validityTerms: String? = null
    var generalTermsAvailable: Boolean? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deliveryTerms = nullableStringAdapter.fromJson(reader)
        1 -> cancellationTerms = nullableStringAdapter.fromJson(reader)
        2 -> validityTerms = nullableStringAdapter.fromJson(reader)
        // A JSON null here just leaves the local null, and a repeated key keeps the last value
        // read.
        3 -> generalTermsAvailable = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LegalDocumentsDto(
        deliveryTerms = deliveryTerms,
        cancellationTerms = cancellationTerms,
        validityTerms = validityTerms,
        generalTermsAvailable = generalTermsAvailable
    )
  }

  override fun toJson(writer: JsonWriter, value: LegalDocumentsDto?) {
    if(value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delivery_terms")
    nullableStringAdapter.toJson(writer, value.deliveryTerms)
    writer.name("cancellation_terms")
    nullableStringAdapter.toJson(writer, value.cancellationTerms)
    writer.name("validity_terms")
    nullableStringAdapter.toJson(writer, value.validityTerms)
    writer.name("general_terms_available")
    nullableBooleanAdapter.toJson(writer, value.generalTermsAvailable)
    writer.endObject()
  }
}
