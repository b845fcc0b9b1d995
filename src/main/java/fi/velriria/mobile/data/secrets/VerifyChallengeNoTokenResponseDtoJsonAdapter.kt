/*
 * Reads and writes VerifyChallengeNoTokenResponseDto, which has no properties, so only the object
 * shape matters. fromJson requires a JSON object and discards everything inside it. toJson writes
 * an empty object.
 */
package fi.velriria.mobile.data.secrets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

//
//  ================================================================================================
//  VerifyChallengeNoTokenResponseDtoJsonAdapter.kt
//  ================================================================================================
//
//  Generated code for JSON adapter (marshalling) representations
//
public class VerifyChallengeNoTokenResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyChallengeNoTokenResponseDto>() {
  /**
   * With no names registered, selectName returns -1 for every key, so each one goes to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of() 
  public override fun fromJson(reader: JsonReader): VerifyChallengeNoTokenResponseDto {reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any object content, such as {"ok":true}, yields the same empty instance. A non-object input
    // still fails in beginObject.
    return VerifyChallengeNoTokenResponseDto(
        )
  }

  public override fun toJson(writer: JsonWriter, value_: VerifyChallengeNoTokenResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes {} for any non-null value.
    writer.beginObject()
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(VerifyChallengeNoTokenResponseDto)"
}
