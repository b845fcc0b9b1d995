/*
 * Converts between JSON objects and BankIDCheckResponseDto for Moshi. It maps the snake_case keys
 * to the Kotlin properties and hands each value to an adapter taken from the Moshi instance at
 * construction. fromJson fills one local per property while walking the object and tracks in a bit
 * mask which of the two defaulted properties appeared. It then calls either the primary
 * constructor or, when a default is needed, a reflectively found constructor cached in
 * constructorRef. toJson writes all eight keys in a fixed order, and status is the only string
 * that must be present and non-null.
 */
package fi.velriria.mobile.data.login.bankid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.agreements.LegalAgreementDto
import fi.velriria.mobile.data.secrets.SecretsStatusDto
import fi.velriria.mobile.data.user.UserDto
import java.lang.reflect.Constructor

class BankIDCheckResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<BankIDCheckResponseDto>() {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson match, so inserting or reordering a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
            "hint", "hint_code", "token", "user", "available_legal_agreements",
            "secrets_status", "qr_codes")

    /**
     * This adapter can still return null for a JSON null, so the non-null rule for status is
     * enforced by the ?: throw at its read site.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "hint")

    private val nullableUserDtoAdapter: JsonAdapter<UserDto?> =
            moshi.adapter(UserDto::class.java, emptySet(), "user")

    private val listOfLegalAgreementDtoAdapter:
            JsonAdapter<List<LegalAgreementDto>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, LegalAgreementDto::class.java), emptySet(),
            "availablePriviVio")

    private val nullableSecretsStatusDtoAdapter: JsonAdapter<SecretsStatusDto?> =
            moshi.adapter(SecretsStatusDto::class.java, emptySet(), "secretsStatus")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "qrCodes")

    @Volatile
    private var constructorRef: Constructor<BankIDCheckResponseDto>? = null

    override fun fromJson(reader: JsonReader): BankIDCheckResponseDto {
        var status: String? = null
        var hint: String? = null
        var hintCode: String? = null
        var token: String? = null
        var user: UserDto? = null
        var availablePriviVio: List<LegalAgreementDto>? = null
        var secretsStatus: SecretsStatusDto? = null
        var qrCodes: List<String>? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Index -1 means the key is not in options, and its name and value are skipped, so
            // unknown keys are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails here through unexpectedNull, while an absent status is only
                // caught after the loop through missingProperty.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                1 -> hint = nullableStringAdapter.fromJson(reader)
                2 -> hintCode = nullableStringAdapter.fromJson(reader)
                3 -> token = nullableStringAdapter.fromJson(reader)
                4 -> user = nullableUserDtoAdapter.fromJson(reader)
                5 -> {
                    availablePriviVio =
                            listOfLegalAgreementDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availablePriviVio",
                                    "available_legal_agreements", reader)
                    // Bit 5 is the position of availablePriviVio in the constructor's parameter
                    // list, so -1 with only this bit cleared is -33.
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> secretsStatus = nullableSecretsStatusDtoAdapter.fromJson(reader)
                7 -> {
                    qrCodes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qrCodes",
                                    "qr_codes", reader)
                    // Bit 7 is the position of qrCodes, and with both bits cleared the mask
                    // becomes -1 - 32 - 128 = -161.
                    mask0 = mask0 and (1 shl 7).inv()
                }
            }
        }
        reader.endObject()
        // Example: a body with qr_codes but no available_legal_agreements leaves mask0 at -129,
        // fails this test and takes the reflective path. The casts inside hold because reaching
        // -161 means both lists were read, and each read throws on null.
        if (mask0 == -161) {
            // Every defaulted parameter was present, so the primary constructor is used directly
            return BankIDCheckResponseDto(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                hint = hint,
                hintCode = hintCode,
                token = token,
                user = user,
                availablePriviVio = availablePriviVio as List<LegalAgreementDto>,
                secretsStatus = secretsStatus,
                qrCodes = qrCodes as List<String>
            )
        } else {
            // Missing parameters fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<BankIDCheckResponseDto> = this.constructorRef
                    ?: BankIDCheckResponseDto::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            UserDto::class.java, List::class.java, SecretsStatusDto::class.java,
                            List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent lists are passed as null, and the still-set bit for their position makes the
            // constructor substitute the declared default; the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                status ?: throw Util.missingProperty("status", "status", reader),
                hint,
                hintCode,
                token,
                user,
                availablePriviVio,
                secretsStatus,
                qrCodes,
                mask0,
                null
            )
        }
    }

    /**
     * Null is rejected, so callers that need nullable output must wrap this adapter with
     * nullSafe(). Every key is written even when its value is null, and whether the null is
     * emitted depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: BankIDCheckResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value.hint)
        writer.name("hint_code")
        nullableStringAdapter.toJson(writer, value.hintCode)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("user")
        nullableUserDtoAdapter.toJson(writer, value.user)
        writer.name("available_legal_agreements")
        listOfLegalAgreementDtoAdapter.toJson(writer, value.availablePriviVio)
        writer.name("secrets_status")
        nullableSecretsStatusDtoAdapter.toJson(writer, value.secretsStatus)
        writer.name("qr_codes")
        listOfStringAdapter.toJson(writer, value.qrCodes)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("BankIDCheckResponseDto").append(')')
    }
}
