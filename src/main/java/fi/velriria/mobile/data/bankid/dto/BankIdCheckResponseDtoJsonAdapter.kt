/*
 * Reads and writes BankIdCheckResponseDto as a JSON object with Moshi. fromJson walks the keys
 * once, matches each against options and hands the value to an adapter for its type. Meanwhile a
 * bitmask records whether qr_codes was seen. That mask then decides between the normal constructor
 * and the Kotlin defaults constructor, which is looked up by reflection once and then cached.
 * toJson writes the same six keys in a fixed order.
 */
package fi.velriria.mobile.data.bankid.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.secrets.SecretsStatusDto
import java.lang.reflect.Constructor

class BankIdCheckResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BankIdCheckResponseDto>() {
    /**
     * The index of each name here is the branch number selectName returns to the when in fromJson,
     * so inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "status",
            "hint",
            "hint_code",
            "token",
            "qr_codes",
            "secrets_status",
        )

    /**
     * Shared by status, hint, hint_code and token; a JSON null decodes to null for any of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "status",
        )

    /**
     * Decodes qr_codes as a list of strings; it can return null for a JSON null, which fromJson
     * then rejects.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(), "qrCodes",
        )

    /**
     * A JSON null for secrets_status simply yields a null secretsStatus.
     */
    private val nullableSecretsStatusDtoAdapter: JsonAdapter<SecretsStatusDto?> =
        moshi.adapter(
            SecretsStatusDto::class.java,
            emptySet(), "secretsStatus",
        )

    @Volatile
    private var constructorRef: Constructor<BankIdCheckResponseDto>? = null

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("BankIdCheckResponseDto").append(')') }

    override fun fromJson(reader: JsonReader): BankIdCheckResponseDto {
        reader.beginObject()

        var status: String? = null
        var hint: String? = null
        var hintCode: String? = null
        var token: String? = null
        var qrCodes: List<String>? = null
        var secretsStatus: SecretsStatusDto? = null
        // Each bit stands for one constructor parameter, and a set bit means "use the default".
        // Starting at -1 marks every parameter as defaulted, but only qrCodes (parameter index 4,
        // bit value 0x10) has a default, so that is the only bit ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            // A repeated key is not an error; the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra server
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> { // status
                    status = nullableStringAdapter.fromJson(reader)
                }

                1 -> { // hint
                    hint = nullableStringAdapter.fromJson(reader)
                }

                2 -> { // hintCode
                    hintCode = nullableStringAdapter.fromJson(reader)
                }

                3 -> { // token
                    token = nullableStringAdapter.fromJson(reader)
                }

                4 -> { // qrCodes
                    // An explicit null for qr_codes throws instead of falling back to the empty
                    // list; only an absent key gets the default.
                    qrCodes =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "qrCodes",
                                "qr_codes",
                                reader,
                            )
                    // Clearing bit 4 records that qrCodes was supplied: -1 and 0xffffffef gives
                    // 0xffffffef.
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> { // secretsStatus
                    secretsStatus = nullableSecretsStatusDtoAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffffef exactly when qr_codes was read, so qrCodes is non-null and
        // the cast holds. Otherwise the mask stays -1 and the defaults constructor supplies the
        // empty list.
        return if (mask0 == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            BankIdCheckResponseDto(
                status = status,
                hint = hint,
                hintCode = hintCode,
                token = token,
                qrCodes = qrCodes as List<String>,
                secretsStatus = secretsStatus,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                this.constructorRef ?: BankIdCheckResponseDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    SecretsStatusDto::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The arguments follow the looked-up signature: the six properties, then the mask,
            // then null for the marker parameter. qrCodes is null here and is replaced by its
            // default because bit 4 is still set.
            localConstructor.newInstance(
                status,
                hint,
                hintCode,
                token,
                qrCodes,
                secretsStatus,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: BankIdCheckResponseDto?,
    ) {
        // A null DTO is refused rather than written as JSON null; callers that need nullable
        // output wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six keys are written in declaration order under their JSON names, matching the
        // options list.
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value.hint)
        writer.name("hint_code")
        nullableStringAdapter.toJson(writer, value.hintCode)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("qr_codes")
        listOfStringAdapter.toJson(writer, value.qrCodes)
        writer.name("secrets_status")
        nullableSecretsStatusDtoAdapter.toJson(writer, value.secretsStatus)
        writer.endObject()
    }
}
