/*
 * Converts between JSON objects and PaymentDto with Moshi, mapping snake_case keys such as
 * purchase_type and status_enabled to the DTO's camelCase properties. fromJson reads keys in any
 * order into local nullable holders. It matches each name to an index in options and passes its
 * value to the sub-adapter for that property's type. It then checks the required values and builds
 * the DTO in one constructor call. toJson writes the same seventeen keys in a fixed order through
 * the same sub-adapters, which are fetched once from Moshi when the adapter is built.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is only a constructor parameter, used to look up the sub-adapters below, and
 * is not kept as a property.
 */
class PaymentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentDto>() {
    /**
     * The position of each name here is the number matched in fromJson's when branches, so
     * inserting or reordering a name means renumbering those branches; for example,
     * after_purchase_message_velriria is the seventeenth name and lands on branch 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "code", "description", "purchase_type", "passport_type", "created_at",
        "expires_at", "current_time", "status_enabled", "status", "user", "site", "amounts",
        "vat_class", "agreement_info", "after_purchase_message", "after_purchase_message_velriria"
    )

    /**
     * Uses the primitive long type via javaPrimitiveType; the last argument only labels the
     * lookup.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(), "id"
    )

    /**
     * One String adapter serves every required string key: code, purchase_type, passport_type,
     * created_at and current_time. The lookup is labelled "code" but applies to all of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "code"
    )

    /**
     * Same String type as stringAdapter, but typed String? so fromJson can store a JSON null for
     * description, expires_at, status and both after-purchase messages instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "description"
    )

    /**
     * Used only for status_enabled, which must be present and non-null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "statusEnabled"
    )

    /**
     * user is optional: a JSON null or an absent key both leave it null in the DTO.
     */
    private val nullableUserDtoAdapter: JsonAdapter<UserDto?> = moshi.adapter(
        UserDto::class.java,
        emptySet(), "user"
    )

    /**
     * site and amounts are required objects, so their adapters are typed non-null and fromJson
     * rejects a JSON null for them.
     */
    private val siteDtoAdapter: JsonAdapter<SiteDto> = moshi.adapter(
        SiteDto::class.java,
        emptySet(), "site"
    )

    private val amountsDtoAdapter: JsonAdapter<AmountsDto> = moshi.adapter(
        AmountsDto::class.java,
        emptySet(), "amounts"
    )

    /**
     * vat_class and agreement_info are optional and may end up null.
     */
    private val nullableVatClassDtoAdapter: JsonAdapter<VatClassDto?> = moshi.adapter(
        VatClassDto::class.java,
        emptySet(), "vatClass"
    )

    private val nullableConfirmationAgreementInfoDtoAdapter:
            JsonAdapter<ConfirmationAgreementInfoDto?> =
        moshi.adapter(
            ConfirmationAgreementInfoDto::class.java,
            emptySet(), "agreementInfo"
        )

    /**
     * Expects the reader to be at the start of a JSON object and consumes that whole object,
     * including unknown keys. A key repeated in the input overwrites the earlier value, so the
     * last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): PaymentDto {
        // Each holder starts as null, meaning the key has not been seen yet. For optional keys,
        // null is also the final value when the key is absent.
        var id: Long? = null
        var code: String? = null
        var description: String? = null
        var purchaseType: String? = null
        var passportType: String? = null
        var createdAt: String? = null
        var expiresAt: String? = null
        var currentTime: String? = null
        var statusEnabled: Boolean? = null
        var status: String? = null
        var user: UserDto? = null
        var site: SiteDto? = null
        var amounts: AmountsDto? = null
        var vatClass: VatClassDto? = null
        var agreementInfo: ConfirmationAgreementInfoDto? = null
        var afterPurchaseMessage: String? = null
        var afterPurchaseMessageVelriria: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a name that is not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key needs both calls, so the loop stays aligned on the next name.
                    // skipName drops the name and skipValue drops its whole value, including
                    // nested objects; for example, in {"id":7,"extra":{"a":1}} the extra entry is
                    // skipped entirely.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required key holding an explicit JSON null fails here at once, with an error
                // naming both the property and its JSON key, rather than waiting for the
                // missing-key checks after the loop.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                1 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "code", "code", reader
                    )
                // Optional key: a JSON null and an absent key both leave description null.
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> purchaseType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "purchaseType", "purchase_type", reader
                    )
                4 -> passportType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "passportType", "passport_type", reader
                    )
                5 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "createdAt", "created_at", reader
                    )
                6 -> expiresAt = nullableStringAdapter.fromJson(reader)
                7 -> currentTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "currentTime", "current_time", reader
                    )
                8 -> statusEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "statusEnabled", "status_enabled", reader
                    )
                9 -> status = nullableStringAdapter.fromJson(reader)
                10 -> user = nullableUserDtoAdapter.fromJson(reader)
                11 -> site = siteDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "site", "site", reader
                    )
                12 -> amounts = amountsDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "amounts", "amounts", reader
                    )
                13 -> vatClass = nullableVatClassDtoAdapter.fromJson(reader)
                14 -> agreementInfo = nullableConfirmationAgreementInfoDtoAdapter.fromJson(reader)
                15 -> afterPurchaseMessage = nullableStringAdapter.fromJson(reader)
                16 -> afterPurchaseMessageVelriria = nullableStringAdapter.fromJson(reader)
            }
        }
        // endObject runs before the required checks, so the whole object is consumed before a
        // missing key is reported.
        reader.endObject()
        // Only required keys are checked. Input that lacks "code", for example, fails below even
        // if every other key is valid; optional holders pass through unchecked.
        if (id == null) throw Util.missingProperty(
            "id", "id", reader
        )
        // After the null check, id is smart-cast to a non-null Long, so it can fill the
        // constructor's non-null parameter.
        val idUnboxed = id
        if (code == null) throw Util.missingProperty(
            "code", "code", reader
        )
        if (purchaseType == null) throw Util.missingProperty(
            "purchaseType", "purchase_type", reader
        )
        if (passportType == null) throw Util.missingProperty(
            "passportType", "passport_type", reader
        )
        if (createdAt == null) throw Util.missingProperty(
            "createdAt", "created_at", reader
        )
        if (currentTime == null) throw Util.missingProperty(
            "currentTime", "current_time", reader
        )
        if (statusEnabled == null) throw Util.missingProperty(
            "statusEnabled", "status_enabled", reader
        )
        val statusEnabledUnboxed = statusEnabled
        if (site == null) throw Util.missingProperty(
            "site", "site", reader
        )
        if (amounts == null) throw Util.missingProperty(
            "amounts", "amounts", reader
        )

        // Arguments are positional and must follow the order of PaymentDto's constructor
        // parameters.
        return PaymentDto(
            idUnboxed,
            code,
            description,
            purchaseType,
            passportType,
            createdAt,
            expiresAt,
            currentTime,
            statusEnabledUnboxed,
            status,
            user,
            site,
            amounts,
            vatClass,
            agreementInfo,
            afterPurchaseMessage,
            afterPurchaseMessageVelriria
        )
    }

    /**
     * Rejects a null DTO; wrapping this adapter with nullSafe() lets callers write null as a JSON
     * null instead.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Writes every key in a fixed order, whatever order the input had. A null optional field
        // goes through its nullable adapter as a JSON null, and whether its key then appears
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("purchase_type")
        stringAdapter.toJson(writer, value_.purchaseType)
        writer.name("passport_type")
        stringAdapter.toJson(writer, value_.passportType)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("expires_at")
        nullableStringAdapter.toJson(writer, value_.expiresAt)
        writer.name("current_time")
        stringAdapter.toJson(writer, value_.currentTime)
        writer.name("status_enabled")
        booleanAdapter.toJson(writer, value_.statusEnabled)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("user")
        nullableUserDtoAdapter.toJson(writer, value_.user)
        writer.name("site")
        siteDtoAdapter.toJson(writer, value_.site)
        writer.name("amounts")
        amountsDtoAdapter.toJson(writer, value_.amounts)
        writer.name("vat_class")
        nullableVatClassDtoAdapter.toJson(writer, value_.vatClass)
        writer.name("agreement_info")
        nullableConfirmationAgreementInfoDtoAdapter.toJson(writer, value_.agreementInfo)
        writer.name("after_purchase_message")
        nullableStringAdapter.toJson(writer, value_.afterPurchaseMessage)
        writer.name("after_purchase_message_velriria")
        nullableStringAdapter.toJson(writer, value_.afterPurchaseMessageVelriria)
        writer.endObject()
    }

    /**
     * Label shown when the adapter itself is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PaymentDto" + ')'.toString()
    }
}
