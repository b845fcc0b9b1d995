/*
 * Converts IntegrationDataResponseDto to and from a JSON object with keys name, wallets,
 * agreement_message and dialog_message. The three string keys share one String adapter, while
 * wallets goes through a list adapter that Moshi builds for List<WalletDataDto>, so each element
 * is handled by the WalletDataDto adapter. fromJson fills nullable locals while scanning keys in
 * any order and builds the DTO after endObject, failing if any key is absent or null. toJson
 * writes the four keys in a fixed order.
 */
package fi.velriria.mobile.data.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IntegrationDataResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IntegrationDataResponseDto>() {
  /**
   * Index order here drives the when branches: 0 is name, 1 is wallets, 2 is agreement_message and
   * 3 is dialog_message.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "wallets",
      "agreement_message", "dialog_message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for
   * WalletDataDto elements.
   */
  private val listOfWalletDataDtoAdapter: JsonAdapter<List<WalletDataDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WalletDataDto::class.java),
      emptySet(), "wallets")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("IntegrationDataResponseDto").append(')') }

  public override fun fromJson(reader: JsonReader): IntegrationDataResponseDto {
    var name: String? = null
    var wallets: List<WalletDataDto>? = null
    var agreementMessage: String? = null
    var dialogMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; for wallets the whole list is replaced, not
      // merged.
      when (reader.selectName(options)) {
        0 -> {
            // name == null when value is json null
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)

        }
        1 -> {
            // wallets == null when value is json null
          wallets = listOfWalletDataDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("wallets", "wallets", reader)

        }
        2 -> {
            // agreementMessage == null when value is json null
          agreementMessage = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("agreementMessage", "agreement_message", reader)

        }
        3 -> {
            // dialogMessage == null when value is json null
          dialogMessage = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("dialogMessage", "dialog_message", reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so when several keys are absent the error names the first of
    // name, wallets, agreementMessage and dialogMessage. An empty JSON object fails on name.
    return IntegrationDataResponseDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        wallets = wallets ?: throw Util.missingProperty("wallets", "wallets", reader),
        agreementMessage = agreementMessage ?: throw Util.missingProperty("agreementMessage",
            "agreement_message", reader),
        dialogMessage = dialogMessage ?: throw Util.missingProperty("dialogMessage",
            "dialog_message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: IntegrationDataResponseDto?): Unit {
    // Only a non-null DTO can be written; wrapping this adapter with nullSafe() makes it emit JSON
    // null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("wallets")
    listOfWalletDataDtoAdapter.toJson(writer, value.wallets)
    writer.name("agreement_message")
    stringAdapter.toJson(writer, value.agreementMessage)
    writer.name("dialog_message")
    stringAdapter.toJson(writer, value.dialogMessage)
    writer.endObject()
  }
}
