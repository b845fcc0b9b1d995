/*
 * Reads and writes ConnectEmployeeBenefitResponseDto as a five-key JSON object. Each key has its
 * own typed adapter, chosen once at construction. fromJson gathers values into nullable locals
 * while scanning keys in any order, then checks the required ones after endObject. Only
 * activation_date may be null or absent.
 */
package fi.velriria.mobile.data.user.benefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.user.benefits.ConnectEmployeeBenefitResponseDto.BenefitsDto

public class ConnectEmployeeBenefitResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConnectEmployeeBenefitResponseDto>() {
  /**
   * Positions here are the indices that selectName returns, so employee_id is 0 and benefits is 4;
   * reordering them means changing the when branches too.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("employee_id", "type", "activated", "activation_date", "benefits")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "employeeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "activated")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "activationDate")

  private val listOfBenefitsDtoAdapter: JsonAdapter<List<BenefitsDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BenefitsDto::class.java),
      emptySet(), "benefits")

  public override fun toString(): String = "GeneratedJsonAdapter(ConnectEmployeeBenefitResponseDto)"

  public override fun fromJson(reader: JsonReader): ConnectEmployeeBenefitResponseDto {
    var employeeId: Long? = null
    var type: String? = null
    var activated: Boolean? = null
    var activationDate: String? = null
    var benefits: List<BenefitsDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          employeeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("employeeId",
              "employee_id", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          activated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activated",
              "activated", reader)
        }
        3 -> {
          // No null check here: an explicit null and a missing key both leave activationDate null.
          activationDate = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          // An empty array is accepted and gives an empty list; only null or absence fails.
          benefits = listOfBenefitsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("benefits",
              "benefits", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"employee_id":7,"type":"T","activated":true,"benefits":[]} yields a null
    // activationDate and an empty benefits list; dropping "activated" throws missing-property
    // here.
    return ConnectEmployeeBenefitResponseDto(
        employeeId = employeeId ?: throw Util.missingProperty("employeeId", "employee_id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        activated = activated ?: throw Util.missingProperty("activated", "activated", reader),
        activationDate = activationDate,
        benefits = benefits ?: throw Util.missingProperty("benefits", "benefits", reader)
    )
  }

  /**
   * Writes all five keys in the fixed order of the DTO's properties, whatever order they were read
   * in.
   */
  public override fun toJson(out: JsonWriter, value_: ConnectEmployeeBenefitResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    out.beginObject()
    out.name("employee_id")
    longAdapter.toJson(out, value_.employeeId)
    out.name("type")
    stringAdapter.toJson(out, value_.type)
    out.name("activated")
    booleanAdapter.toJson(out, value_.activated)
    // The key is named even for a null date; whether a JSON null is then emitted depends on the
    // writer's serializeNulls setting.
    out.name("activation_date")
    nullableStringAdapter.toJson(out, value_.activationDate)
    out.name("benefits")
    listOfBenefitsDtoAdapter.toJson(out, value_.benefits)
    out.endObject()
  }
}
