/*
 * Reads and writes BelvaTraResponseDto as JSON, delegating each nested object to the adapter Moshi
 * supplies for its type. fromJson fills three locals while scanning keys, skipping unknown ones.
 * It then requires policy and bike_code, while contract may be absent or null. toJson writes all
 * three keys in a fixed order.
 */
package fi.velriria.mobile.data.bike.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BelvaTraResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BelvaTraResponseDto>() {
  /**
   * Index 0 is policy, 1 is bike_code and 2 is contract, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("policy", "bike_code", "contract")
  private val policyDtoAdapter: JsonAdapter<PolicyDto> = moshi.adapter(PolicyDto::class.java,
      emptySet(), "policy")
  private val bikeCodeDtoAdapter: JsonAdapter<BikeCodeDto> = moshi.adapter(BikeCodeDto::class.java,
      emptySet(), "bikeCode")
  /**
   * Nullable variant, so an explicit JSON null for contract is accepted.
   */
  private val nullableContractDtoAdapter: JsonAdapter<ContractDto?> =
      moshi.adapter(ContractDto::class.java, emptySet(), "contract")

  override fun fromJson(reader: JsonReader): BelvaTraResponseDto {
    var policy: PolicyDto? = null
    var bikeCode: BikeCodeDto? = null
    var contract: ContractDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> policy = policyDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policy",
            "policy", reader)
        1 -> bikeCode = bikeCodeDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bikeCode",
            "bike_code", reader)
        // Absent and explicit-null contract both leave contract null. The DTO cannot tell them
        // apart.
        2 -> contract = nullableContractDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit-null policy already failed with unexpectedNull inside the loop. Reaching this
    // check means the key was absent.
    val policyLocal = policy ?: throw Util.missingProperty("policy", "policy", reader)
    val bikeCodeLocal = bikeCode ?: throw Util.missingProperty("bikeCode", "bike_code", reader)
    return BelvaTraResponseDto(policy = policyLocal, bikeCode = bikeCodeLocal, contract =
        contract)
  }

  override fun toJson(writer: JsonWriter, value_: BelvaTraResponseDto?): Unit {
    // Non-null values only; nullSafe() allows null.
    if (value_ == null) throw
        NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    do {
      writer.name("policy")
      policyDtoAdapter.toJson(writer, value_.policy)
      writer.name("bike_code")
      bikeCodeDtoAdapter.toJson(writer, value_.bikeCode)
      // contract is written as JSON null when absent, never omitted.
      writer.name("contract")
      nullableContractDtoAdapter.toJson(writer, value_.contract)
    } while (false)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"BelvaTraResponseDto"})"
}
