/*
 * Maps PaymentDto to and from JSON using two delegates: a non-null string adapter for interval and
 * type, and a nullable AmountDto adapter shared by the six money fields. fromJson collects values
 * into local nullable variables while scanning keys in any order. It checks the two required
 * fields only after the object closes, so their position in the input does not matter. toJson
 * emits the eight keys in declaration order.
 */
package fi.velriria.mobile.data.bike.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import fi.velriria.mobile.data.payments.dto.AmountDto

internal class PaymentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("interval", "amount",
            "type", "gross_salary_deduction", "net_salary_deduction", "benefit_value",
            "monthly_lease", "monthly_maintenance")
    /**
     * Created with the name interval but also reused for type, since both properties share the
     * same String type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "interval")
    private val nullableAmountDtoAdapter: JsonAdapter<AmountDto?> =
        moshi.adapter<AmountDto?>(AmountDto::class.java, emptySet(), "amount")
    /**
     * 32 equals the length of GeneratedJsonAdapter(PaymentDto): 21 + 10 + 1.
     */
    public override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter("); append("PaymentDto"); append(')') }

    public override fun fromJson(reader: JsonReader): PaymentDto {
        // Required fields start as null so that their absence can be detected after the loop.
        var interval: String? = null
        var amount: AmountDto? = null
        var type: String? = null
        var grossSalaryDeduction: AmountDto? = null
        var netSalaryDeduction: AmountDto? = null
        var benefitValue: AmountDto? = null
        var monthlyLease: AmountDto? = null
        var monthlyMaintenance: AmountDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for interval fails at once with unexpectedNull, which is
                // distinct from the missing-key failure raised when the object is built.
                0 -> interval = stringAdapter.fromJson(reader) ?: throw unexpectedNull("interval",
                    "interval", reader)
                // Any of the six amounts may be absent or null without error.
                1 -> amount = nullableAmountDtoAdapter.fromJson(reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                    reader)
                3 -> grossSalaryDeduction = nullableAmountDtoAdapter.fromJson(reader)
                4 -> netSalaryDeduction = nullableAmountDtoAdapter.fromJson(reader)
                5 -> benefitValue = nullableAmountDtoAdapter.fromJson(reader)
                6 -> monthlyLease = nullableAmountDtoAdapter.fromJson(reader)
                7 -> monthlyMaintenance = nullableAmountDtoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent interval or type throws missingProperty. For example, {"interval":"monthly"}
        // parses every key and then fails on type, while optional amounts simply stay null.
        return PaymentDto(
            interval = interval ?: throw missingProperty("interval", "interval", reader),
            amount = amount,
            type = type ?: throw missingProperty("type", "type", reader),
            grossSalaryDeduction = grossSalaryDeduction,
            netSalaryDeduction = netSalaryDeduction,
            benefitValue = benefitValue,
            monthlyLease = monthlyLease,
            monthlyMaintenance = monthlyMaintenance
        )
    }

    /**
     * A null value throws here; callers that need to write nulls must wrap the adapter with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: PaymentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("interval")
        stringAdapter.toJson(writer, value_.interval)
        writer.name("amount")
        nullableAmountDtoAdapter.toJson(writer, value_.amount)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("gross_salary_deduction")
        nullableAmountDtoAdapter.toJson(writer, value_.grossSalaryDeduction)
        writer.name("net_salary_deduction")
        nullableAmountDtoAdapter.toJson(writer, value_.netSalaryDeduction)
        writer.name("benefit_value")
        nullableAmountDtoAdapter.toJson(writer, value_.benefitValue)
        writer.name("monthly_lease")
        nullableAmountDtoAdapter.toJson(writer, value_.monthlyLease)
        writer.name("monthly_maintenance")
        nullableAmountDtoAdapter.toJson(writer, value_.monthlyMaintenance)
        writer.endObject()
    }
}
