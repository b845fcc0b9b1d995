/*
 * Reads and writes PaymentsV1DetailsRequest with Moshi, using delegate adapters built once in the
 * constructor. Because no property has a default, fromJson needs no mask or reflective
 * constructor. Keys absent from the input leave their nullable values null, and only siteId is
 * checked. toJson writes the four keys in declaration order.
 */
package fi.velriria.mobile.data.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.payments.dto.AmountDto
import strings.StringBuilders
import json.JsonPrimitives

public class PaymentsV1DetailsRequestJsonAdapter : JsonAdapter<PaymentsV1DetailsRequest> {
  public constructor(moshi: Moshi) : super() {
    // selectName returns the position of a key in this list, and the branch numbers in fromJson
    // depend on that order.
    var tmp0 = JsonReader.Options.of("site_id", "employee_id", "amount", "item_code_id")
    this.options = tmp0
    var tmp1 = emptySet<Annotation>()
    this.longAdapter = moshi.adapter(Long::class.java, tmp1, "siteId")
    var tmp2 = emptySet<Annotation>()
    this.nullableLongAdapter = moshi.adapter(Long::class.javaObjectType, tmp2, "employeeId")
    var tmp3 = emptySet<Annotation>()
    this.nullableAmountDtoAdapter = moshi.adapter(AmountDto::class.java, tmp3, "amount")
  }

  private val options: JsonReader.Options

  private val longAdapter: JsonAdapter<Long>

  private val nullableLongAdapter: JsonAdapter<Long?>

  private val nullableAmountDtoAdapter: JsonAdapter<AmountDto?>

  override fun fromJson(reader: JsonReader): PaymentsV1DetailsRequest? {
    var result0: Long? = null
    var result1: Long? = null
    var result2: AmountDto? = null
    var result3: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // siteId
          result0 = this.longAdapter.fromJson(reader)
          if (result0 == null) {
            throw Util.unexpectedNull("siteId", "site_id", reader)
          }
        }
        1 -> result1 = this.nullableLongAdapter.fromJson(reader)
        2 -> result2 = this.nullableAmountDtoAdapter.fromJson(reader)
        // item_code_id and employee_id both decode through the same nullable Long adapter, which
        // was built under the employeeId name.
        3 -> result3 = this.nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body of only {"amount": null} reaches here with result0 still null and fails as a
    // missing site_id.
    if (result0 == null) {
      throw Util.missingProperty("siteId", "site_id", reader)
    }
    return PaymentsV1DetailsRequest(
        siteId = result0,
        employeeId = result1,
        amount = result2,
        itemCodeId = result3
      )
  }

  override fun toJson(writer: JsonWriter, value: PaymentsV1DetailsRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    var tmp0 = value
    writer.beginObject()
    writer.name("site_id")
    var tmp1 = tmp0.siteId
    // The employee_id key is passed to JsonPrimitives.write along with the site id, instead of
    // being named by a separate call.
    JsonPrimitives.write(tmp1, this.longAdapter, writer, "employee_id")
    var tmp4 = tmp0.employeeId
    this.nullableLongAdapter.toJson(writer, tmp4)
    writer.name("amount")
    var tmp5 = tmp0.amount
    this.nullableAmountDtoAdapter.toJson(writer, tmp5)
    writer.name("item_code_id")
    var tmp6 = tmp0.itemCodeId
    this.nullableLongAdapter.toJson(writer, tmp6)
    writer.endObject()
  }

  override fun toString(): String {
    // 46 equals the length of the adapter name literal.
    var tmp0 = 46
    var tmp1 = StringBuilders.build(tmp0, "GeneratedJsonAdapter(PaymentsV1DetailsRequest)")
    return tmp1
  }
}
