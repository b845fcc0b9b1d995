/*
 * Serializable record of four optional cache fields: an eTag string, a cacheEndTs Long, a
 * cacheHash string and an sdkVersion string, with value equality. The nested GeneratedSerializer's
 * descriptor, childSerializers, deserialize and serialize all use the same element order, 0 to 3,
 * for those fields. deserialize hands a bitmask of the elements it actually saw to the mask
 * constructor, so absent elements come out null. WriteLocalDataCoroutine turns an instance into
 * the string it stores under the metadata key.
 */
package peltedor.data.processing;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class InternalMetaData {

    public final String eTag;
    public final Long cacheEndTs;
    public final String cacheHash;
    public final String sdkVersion;

    /**
     * Any field may be null. The no-argument constructor sets all four to null, which is also what
     * an element missing from serialized input decodes to.
     */
    public InternalMetaData(String eTag, Long cacheEndTs, String cacheHash, String sdkVersion) {
        this.eTag = eTag;
        this.cacheEndTs = cacheEndTs;
        this.cacheHash = cacheHash;
        this.sdkVersion = sdkVersion;
    }

    public InternalMetaData() {
        this(null, null, null, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternalMetaData)) {
            return false;
        }
        InternalMetaData that = (InternalMetaData) obj;
        // Every field uses null-aware equality, so two all-null instances are equal.
        if (!Intrinsics.areEqual(this.eTag, that.eTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cacheEndTs, that.cacheEndTs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cacheHash, that.cacheHash)) {
            return false;
        }
        return Intrinsics.areEqual(this.sdkVersion, that.sdkVersion);
    }

    @Override
    public int hashCode() {
        int i = 0;
        // The four hashes combine in declaration order with multiplier 31, a null field
        // contributing 0, so an all-null instance hashes to 0.
        int hashCode = (this.eTag == null ? 0 : this.eTag.hashCode()) * 31;
        if (this.cacheEndTs != null) {
            i = this.cacheEndTs.hashCode();
        }
        return (((((hashCode + i) * 31) + (this.cacheHash == null ? 0 : this.cacheHash.hashCode())) * 31) + (this.sdkVersion != null ? this.sdkVersion.hashCode() : 0));
    }

    @Override
    public String toString() {
        return "InternalMetaData(eTag=" + this.eTag + ", cacheEndTs=" + this.cacheEndTs + ", cacheHash=" + this.cacheHash + ", sdkVersion=" + this.sdkVersion + ')';
    }

    @ah0.d_2
    public static final class InternalMetaDataSerializer implements GeneratedSerializer {
        /**
         * INSTANCE is declared before the static block, so it is already set when the block passes
         * it to the descriptor.
         */
        public static final InternalMetaDataSerializer INSTANCE = new InternalMetaDataSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;


        public InternalMetaDataSerializer() {
        }

        static {
            // Four elements are declared, each marked optional, and deserialize never rejects a
            // missing one. Their order fixes the indices 0 to 3 used by childSerializers,
            // deserialize and serialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.fentavio.peltedor.data.managers.processing.InternalMetaData", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("eTag", true);
            pluginGeneratedSerialDescriptor.addElement("cacheEndTs", true);
            pluginGeneratedSerialDescriptor.addElement("cacheHash", true);
            pluginGeneratedSerialDescriptor.addElement("sdkVersion", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }


        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this returns the shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers in index order, each wrapped as nullable because every field may
            // be null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            Object eTag = null;
            Object cacheEndTs = null;
            Object cacheHash = null;
            Object sdkVersion = null;
            // Reading stops on index -1, which the decoder returns once no elements remain.
            // seenMask gathers bit 1 << index for each element read.
            boolean reading = true;
            int seenMask = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // Each element's previous value is passed back in, and a repeated key
                    // overwrites the earlier value.
                    eTag = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, eTag);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    cacheEndTs = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, LongSerializer.INSTANCE, cacheEndTs);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    cacheHash = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, cacheHash);
                    seenMask |= 4;
                } else if (decodeElementIndex != 3) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    sdkVersion = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, sdkVersion);
                    seenMask |= 8;
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Example: input holding only eTag and cacheHash gives seenMask 1|4 = 5, so cacheEndTs
            // and sdkVersion stay null.
            return new InternalMetaData(seenMask, (String) eTag, (Long) cacheEndTs, (String) cacheHash, (String) sdkVersion);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            InternalMetaData internalMetaData = (InternalMetaData) obj;
            // A null value throws before anything is encoded.
            Intrinsics.checkNotNullParameter(internalMetaData, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Each field is written only when the encoder asks for defaults or the field is
            // non-null. By default null fields are therefore left out of the output, and they read
            // back as null through seenMask.
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || internalMetaData.eTag != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, internalMetaData.eTag);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || internalMetaData.cacheEndTs != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, LongSerializer.INSTANCE, internalMetaData.cacheEndTs);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || internalMetaData.cacheHash != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, internalMetaData.cacheHash);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || internalMetaData.sdkVersion != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, internalMetaData.sdkVersion);
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    // Fields whose bit is not set in seenMask are left null.
    @ah0.d_2
    public InternalMetaData(int seenMask, String eTag, Long cacheEndTs, String cacheHash, String sdkVersion) {
        // Bits 1, 2, 4 and 8 correspond to elements 0 to 3, as set in deserialize.
        if ((seenMask & 1) == 0) {
            this.eTag = null;
        } else {
            this.eTag = eTag;
        }
        if ((seenMask & 2) == 0) {
            this.cacheEndTs = null;
        } else {
            this.cacheEndTs = cacheEndTs;
        }
        if ((seenMask & 4) == 0) {
            this.cacheHash = null;
        } else {
            this.cacheHash = cacheHash;
        }
        if ((seenMask & 8) == 0) {
            this.sdkVersion = null;
        } else {
            this.sdkVersion = sdkVersion;
        }
    }
}
