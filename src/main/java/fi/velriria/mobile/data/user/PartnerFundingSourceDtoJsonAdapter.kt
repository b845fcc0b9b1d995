/*
 * Converts JSON objects to and from PartnerFundingSourceDto. fromJson reads the four known keys in
 * any order into nullable locals. It records in mask0 whether supported_site_types was seen, since
 * that is the only property with a default. After the object closes, a present list leads to the
 * ordinary constructor and an absent one to the reflective defaults constructor cached in
 * constructorRef; both paths reject a missing id or account_type first. toJson writes all four
 * keys in declaration order.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartnerFundingSourceDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PartnerFundingSourceDto>() {
    /**
     * Filled on the first fromJson call that lacks supported_site_types and reused after that;
     * volatile so other threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<PartnerFundingSourceDto>? = null

    /**
     * Positions 0 to 3 are the indexes selectName returns to the when branches below, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "account_type", "activation_date", "supported_site_types")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accountType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "activationDate")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "supportedSiteTypes",
        )

    override fun fromJson(reader: JsonReader): PartnerFundingSourceDto {
        var id: Int? = null
        var accountType: String? = null
        var activationDate: String? = null
        var supportedSiteTypes: List<String>? = null
        // Bit 3 matches supportedSiteTypes, the fourth constructor parameter, and a set bit asks
        // the defaults constructor to use listOf().
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id =
                        intAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    accountType =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("accountType", "account_type", reader)
                }

                // There is no null check, so a JSON null and a missing activation_date both leave
                // null, which the nullable property accepts.
                2 -> activationDate = nullableStringAdapter.fromJson(reader)
                3 -> {
                    supportedSiteTypes =
                        listOfStringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("supportedSiteTypes", "supported_site_types", reader)
                    // Bit 3 cleared: supportedSiteTypes was present and needs no default.
                    mask0 = mask0 and (1 shl 3).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // (1 shl 3).inv() is -9. Example: with supported_site_types present, -1 and -9 gives -9
        // and this branch runs; without it, mask0 stays -1 and the reflective path below is taken.
        if (mask0 == (1 shl 3).inv()) {
            return PartnerFundingSourceDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                accountType =
                    accountType ?: throw Util.missingProperty("accountType", "account_type", reader),
                activationDate = activationDate,
                supportedSiteTypes = supportedSiteTypes as List<String>,
            )
        }
        // Missing properties are filled in by the synthetic defaults constructor.
        val localConstructor: Constructor<PartnerFundingSourceDto> =
            this.constructorRef ?: PartnerFundingSourceDto::class.java
                .getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // Arguments follow the parameter order id, accountType, activationDate,
        // supportedSiteTypes, then the mask and a null marker. supportedSiteTypes is null here and
        // is replaced by the default because bit 3 is set.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            accountType ?: throw Util.missingProperty("accountType", "account_type", reader),
            activationDate,
            supportedSiteTypes,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PartnerFundingSourceDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("account_type")
        stringAdapter.toJson(writer, value.accountType)
        writer.name("activation_date")
        // A null activationDate reaches the writer as a null value, which Moshi omits together
        // with its name unless serializeNulls is enabled.
        nullableStringAdapter.toJson(writer, value.activationDate)
        writer.name("supported_site_types")
        listOfStringAdapter.toJson(writer, value.supportedSiteTypes)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(45) { append("GeneratedJsonAdapter(").append("PartnerFundingSourceDto").append(')') }
}
