/*
 * Converts VerifyChallengeRequestDto to and from JSON, mapping the Kotlin property challengeId to
 * the key challenge_id and secrets to a list of SecretRequestDto. Both members are required.
 * fromJson reads them in any order, rejects an explicit null as soon as it is read, and rejects a
 * missing key after the object closes. toJson writes both keys in a fixed order.
 */
package fi.velriria.mobile.data.secrets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VerifyChallengeRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyChallengeRequestDto>() {
  /**
   * Index 0 is challenge_id and 1 is secrets; the when branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challenge_id", "secrets")

  /**
   * The name passed here is the Kotlin property, while error calls below pass both the property
   * name and the JSON key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "challengeId")

  private val listOfSecretRequestDtoAdapter: JsonAdapter<List<SecretRequestDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SecretRequestDto::class.java),
      emptySet(), "secrets")

  override fun fromJson(reader: JsonReader): VerifyChallengeRequestDto {
    var challengeId: String? = null
    var secrets: List<SecretRequestDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null value fails here, before the rest of the object is read.
        0 -> challengeId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("challengeId", "challenge_id", reader)
        1 -> secrets = listOfSecretRequestDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("secrets", "secrets", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole so the loop continues at the next member.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"secrets": []} reaches this point with challengeId still null and fails as a
    // missing challenge_id.
    return VerifyChallengeRequestDto(
        challengeId = challengeId ?: throw Util.missingProperty("challengeId", "challenge_id",
            reader),
        secrets = secrets ?: throw Util.missingProperty("secrets", "secrets", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifyChallengeRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The object is written from the Kotlin property names back to the JSON keys, challenge_id
    // first.
    writer.beginObject()
    writer.name("challenge_id")
    stringAdapter.toJson(writer, value_.challengeId)
    writer.name("secrets")
    listOfSecretRequestDtoAdapter.toJson(writer, value_.secrets)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VerifyChallengeRequestDto)"
}
