/*
 * Converts BalancesManagementDetailDto to and from a JSON object with the keys payout_enabled,
 * topup_enabled and topup_options. Each value goes through an adapter fetched from the Moshi
 * instance at construction. fromJson gathers the values into local nullables while walking the
 * object and builds the DTO only after endObject, so key order in the input does not matter. All
 * three keys are required and must not be null, and toJson writes them back in a fixed order under
 * the same snake_case names.
 */
package fi.velriria.mobile.data.balances.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class BalancesManagementDetailDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BalancesManagementDetailDto>() {
    /**
     * selectName returns the index of a key in this list, so the branches 0, 1 and 2 in fromJson
     * must stay in the same order as these names.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("payout_enabled", "topup_enabled", "topup_options")

    /**
     * One Boolean adapter serves both flags; the last argument only names the property in Moshi's
     * error messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "payoutEnabled")

    private val listOfTopupOptionsDtoAdapter: JsonAdapter<List<TopupOptionsDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TopupOptionsDto::class.java), emptySet(),
            "topupOptions")

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("BalancesManagementDetailDto").append(')')
        }

    override fun fromJson(reader: JsonReader): BalancesManagementDetailDto {
        var payoutEnabled: Boolean? = null
        var topupEnabled: Boolean? = null
        var topupOptions: List<TopupOptionsDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once, so a present but null key fails with a
                    // different error than a missing one.
                    payoutEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payoutEnabled",
                        "payout_enabled", reader)
                }
                1 -> {
                    topupEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topupEnabled",
                        "topup_enabled", reader)
                }
                2 -> {
                    topupOptions = listOfTopupOptionsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "topupOptions", "topup_options", reader)
                }
                -1 -> {
                    // An unknown key is skipped along with its whole value, nested objects
                    // included, so extra fields never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty here, checked
        // in declaration order; e.g. an object holding only topup_options fails on payoutEnabled
        // first.
        return BalancesManagementDetailDto(
            payoutEnabled = payoutEnabled ?: throw Util.missingProperty("payoutEnabled",
                "payout_enabled", reader),
            topupEnabled = topupEnabled ?: throw Util.missingProperty("topupEnabled",
                "topup_enabled", reader),
            topupOptions = topupOptions ?: throw Util.missingProperty("topupOptions",
                "topup_options", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: BalancesManagementDetailDto?) {
        // This adapter never writes null itself; callers that need null output must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payout_enabled")
        booleanAdapter.toJson(writer, value.payoutEnabled)
        writer.name("topup_enabled")
        booleanAdapter.toJson(writer, value.topupEnabled)
        writer.name("topup_options")
        listOfTopupOptionsDtoAdapter.toJson(writer, value.topupOptions)
        writer.endObject()
    }
}
