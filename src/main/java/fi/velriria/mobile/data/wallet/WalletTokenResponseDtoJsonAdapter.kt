/*
 * Converts WalletTokenResponseDto to and from a JSON object holding the single key
 * encrypted_wallet_token. Reading scans every key, keeps the token string and skips all others,
 * then fails if the token was absent or null. Writing emits just that one key.
 */
package fi.velriria.mobile.data.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalletTokenResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WalletTokenResponseDto>() {
  /**
   * With one option, selectName yields 0 for encrypted_wallet_token and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("encrypted_wallet_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "encryptedWalletToken")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("WalletTokenResponseDto").append(')') }

  public override fun fromJson(reader: JsonReader): WalletTokenResponseDto {
    var encryptedWalletToken: String? = null
    reader.beginObject()
    // If the key repeats, the last value wins. The loop still consumes the whole object, so
    // endObject succeeds.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // encryptedWalletToken == null when value is json null
          encryptedWalletToken = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("encryptedWalletToken", "encrypted_wallet_token", reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WalletTokenResponseDto(
        encryptedWalletToken = encryptedWalletToken ?: throw Util.missingProperty(
            "encryptedWalletToken", "encrypted_wallet_token", reader)
    )
  }

  /**
   * Null input throws rather than writing JSON null, unless nullSafe() wraps the adapter.
   */
  public override fun toJson(writer: JsonWriter, value: WalletTokenResponseDto?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("encrypted_wallet_token")
    stringAdapter.toJson(writer, value.encryptedWalletToken)
    writer.endObject()
  }
}
