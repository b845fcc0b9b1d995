/*
 * Encodes any value as a pair of elements: the JVM name of its runtime class at index 0, then the
 * value itself at index 1, written by that class's own serializer. Because of this, a reader needs
 * no prior knowledge of the concrete type. Decoding reverses the steps: it reads the name, loads
 * the class by reflection, looks up its serializer and decodes the second element with it.
 */
package app.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.serializer

class PolymorphicDataSerializer<T : Any> : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "PolymorphicData",
        builderAction = PolymorphicDataBuilder()
    )

    @OptIn(InternalSerializationApi::class)
    override fun serialize(encoder: Encoder, obj: T) {
        // The runtime class, not T, decides both the stored name and the serializer used.
        val clazz = obj::class.java
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, clazz.name)
            @Suppress("UNCHECKED_CAST")
            encodeSerializableElement(descriptor, 1, obj::class.serializer() as KSerializer<T>, obj)
            endStructure(descriptor)
        }
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): T =
        decoder.beginStructure(descriptor).run {
            // The class name comes first, the data encoded with that class's serializer second
            val className = decodeStringElement(descriptor, decodeElementIndex(descriptor))
            // Class.forName throws if the stored name does not resolve to a loadable class.
            val clazz = Class.forName(className).kotlin
            val data = decodeSerializableElement(
                descriptor = descriptor,
                index = decodeElementIndex(descriptor),
                deserializer = clazz.serializer(),
            )
            endStructure(descriptor)
            @Suppress("UNCHECKED_CAST")
            data as T
        }
}
