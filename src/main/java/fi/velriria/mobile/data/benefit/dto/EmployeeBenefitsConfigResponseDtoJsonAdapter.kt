/*
 * Reads and writes EmployeeBenefitsConfigResponseDto as JSON, delegating the list of strings to an
 * adapter Moshi builds for List<String>. fromJson skips unknown keys and requires
 * available_linking_methods. toJson writes that single key.
 */
package fi.velriria.mobile.data.benefit.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EmployeeBenefitsConfigResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeBenefitsConfigResponseDto>() {
  /**
   * Index 0 is available_linking_methods, and -1 is any unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("available_linking_methods")
  /**
   * The last argument is the property name Moshi uses in error messages.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "availableLinkingMethods")

  override fun fromJson(reader: JsonReader): EmployeeBenefitsConfigResponseDto {
    var availableLinkingMethods: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null list is rejected right away. An empty array is accepted and gives an
        // empty list.
        0 -> availableLinkingMethods = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("availableLinkingMethods", "available_linking_methods", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after the whole object is consumed, so an absent key fails after unknown keys were
    // skipped.
    val availableLinkingMethodsLocal = availableLinkingMethods ?: throw
        Util.missingProperty("availableLinkingMethods", "available_linking_methods", reader)
    return EmployeeBenefitsConfigResponseDto(availableLinkingMethods = availableLinkingMethodsLocal)
  }

  override fun toJson(writer: JsonWriter, value_: EmployeeBenefitsConfigResponseDto?): Unit {
    // Non-null values only; wrap with nullSafe() to allow null.
    if (value_ == null) throw
        NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    do {
      writer.name("available_linking_methods")
      listOfStringAdapter.toJson(writer, value_.availableLinkingMethods)
    } while (false)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(${"EmployeeBenefitsConfigResponseDto"})"
}
