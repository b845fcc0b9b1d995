/*
 * Converts SecretsStatusDto to and from a JSON object with two required array members, secrets and
 * configs, handing each list to an adapter taken from the Moshi instance passed in. fromJson
 * collects members in any order into nullable locals and builds the object only after the closing
 * brace. A missing or null member therefore fails instead of producing a partial object.
 */
package fi.velriria.mobile.data.secrets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SecretsStatusDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SecretsStatusDto>() {
  /**
   * selectName returns the index of a matching name in this list, so 0 means secrets and 1 means
   * configs; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("secrets", "configs")

  /**
   * The third argument is the property name Moshi uses in messages about this adapter.
   */
  private val listOfSecretDtoAdapter: JsonAdapter<List<SecretDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SecretDto::class.java),
      emptySet(), "secrets")

  private val listOfConfigDtoAdapter: JsonAdapter<List<ConfigDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ConfigDto::class.java),
      emptySet(), "configs")

  override fun fromJson(reader: JsonReader): SecretsStatusDto {
    var secrets: List<SecretDto>? = null
    var configs: List<ConfigDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> secrets = listOfSecretDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("secrets", "secrets", reader)
        1 -> configs = listOfConfigDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("configs", "configs", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next member, so extra
          // keys do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and that is reported as a missing property
    // naming both the Kotlin and JSON names.
    return SecretsStatusDto(
        secrets = secrets ?: throw Util.missingProperty("secrets", "secrets", reader),
        configs = configs ?: throw Util.missingProperty("configs", "configs", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SecretsStatusDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both members are always written, in the fixed order secrets then configs.
    writer.beginObject()
    writer.name("secrets")
    listOfSecretDtoAdapter.toJson(writer, value_.secrets)
    writer.name("configs")
    listOfConfigDtoAdapter.toJson(writer, value_.configs)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SecretsStatusDto)"
}
