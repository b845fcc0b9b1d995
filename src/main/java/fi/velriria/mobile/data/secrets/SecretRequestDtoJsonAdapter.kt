package fi.velriria.mobile.data.secrets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Adapter Moshi finds for SecretRequestDto (as for the generated ones): the subtypes' own adapters
 * behind the "type" label that SecretRequestDto.lazySerializer's factory defines.
 */
class SecretRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SecretRequestDto>() {
    @Suppress("UNCHECKED_CAST")
    private val delegate: JsonAdapter<SecretRequestDto> =
        (SecretRequestDto.lazySerializer.value.invoke() as PolymorphicJsonAdapterFactory<SecretRequestDto>)
            .create(SecretRequestDto::class.java, emptySet(), moshi) as JsonAdapter<SecretRequestDto>

    override fun fromJson(reader: JsonReader): SecretRequestDto? = delegate.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: SecretRequestDto?) = delegate.toJson(writer, value)

    override fun toString(): String = "GeneratedJsonAdapter(SecretRequestDto)"
}
