/*
 * Reads and writes the BankID variant as a JSON object with one required string, bank_id_proof,
 * using a single string adapter in both directions.
 */
package fi.velriria.mobile.data.user.benefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AcceptTokenRequestDto_AcceptTokenRequestBankIdJsonAdapter(moshi: Moshi) :
    JsonAdapter<AcceptTokenRequestDto.AcceptTokenRequestBankId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bank_id_proof")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "bankIdProof")

  public override fun toString(): String = "GeneratedJsonAdapter(AcceptTokenRequestDto.AcceptTokenRequestBankId)"

  /**
   * Unknown keys are skipped, including the "type" label that remains in the object when the
   * polymorphic adapter hands it over; a repeated bank_id_proof keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): AcceptTokenRequestDto.AcceptTokenRequestBankId {
    var bankIdProof: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, while an absent key only fails after the object is
          // closed.
          bankIdProof = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankIdProof",
              "bank_id_proof", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AcceptTokenRequestDto.AcceptTokenRequestBankId(
        bankIdProof = bankIdProof ?: throw Util.missingProperty("bankIdProof", "bank_id_proof",
        reader)
    )
  }

  /**
   * A null value must be handled by a nullSafe wrapper; otherwise the object is written with just
   * the one key.
   */
  public override fun toJson(out: JsonWriter, value_: AcceptTokenRequestDto.AcceptTokenRequestBankId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    out.beginObject()
    out.name("bank_id_proof")
    stringAdapter.toJson(out, value_.bankIdProof)
    out.endObject()
  }
}
