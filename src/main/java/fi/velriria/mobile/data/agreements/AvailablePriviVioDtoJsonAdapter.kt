/*
 * Parses AvailablePriviVioDto from JSON while keeping the Kotlin default of its list property.
 * fromJson records in a bit mask whether available_legal_agreements was seen. If it was, the
 * primary constructor is called directly. Otherwise the synthetic defaults constructor is looked
 * up once, cached and invoked, so the empty-list default applies. toJson always writes the key
 * with the current list.
 */
package fi.velriria.mobile.data.agreements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class AvailablePriviVioDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AvailablePriviVioDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("available_legal_agreements")

  private val listOfLegalAgreementDtoAdapter: JsonAdapter<List<LegalAgreementDto>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, LegalAgreementDto::class.java),
        emptySet(), "availableAgreements")

  @Volatile
  private var constructorRef: Constructor<AvailablePriviVioDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AvailablePriviVioDto)"

  override fun fromJson(reader: JsonReader): AvailablePriviVioDto {
    var availableAgreements: List<LegalAgreementDto>? = null
    // A set bit means the matching parameter should take its default. All bits start set (-1), and
    // bit 0 belongs to availableAgreements.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          availableAgreements =
              listOfLegalAgreementDtoAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("availableAgreements",
                  "available_legal_agreements", reader)
          // Clearing bit 0 (-1 becomes 0xfffffffe) marks the list as supplied by the JSON.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask equal to 0xfffffffe means the only parameter was read, so the cast from nullable is
    // sound and no default is needed.
    if (mask0 == 0xfffffffe.toInt()) {
      return AvailablePriviVioDto(
        availableAgreements = availableAgreements as List<LegalAgreementDto>,
      )
    } else {
      // This branch is reached when the key was absent. The constructor taking (List, int mask,
      // DefaultConstructorMarker) is reused from the cache when present.
      val localConstructor: Constructor<AvailablePriviVioDto> =
          this.constructorRef ?:
              AvailablePriviVioDto::class.java.getDeclaredConstructor(List::class.java,
                  Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                      this.constructorRef = it }
      // Passes the still-null list with mask -1. Because bit 0 is set, Kotlin's defaults
      // constructor ignores the null and uses emptyList().
      return localConstructor.newInstance(
        availableAgreements,
        mask0,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AvailablePriviVioDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available_legal_agreements")
    listOfLegalAgreementDtoAdapter.toJson(writer, value_.availableAgreements)
    writer.endObject()
  }
}
