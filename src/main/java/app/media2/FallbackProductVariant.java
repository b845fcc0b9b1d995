/*
 * Holds four nullable product-variant attributes with a hand-written serializer that uses the
 * short element names n, v, o and k. By descriptor index these are name, value, order (an Integer)
 * and key. deserialize reads elements in whatever order the decoder yields them and records each
 * one in a bit of seenMask. Fields never seen stay null. serialize writes elements 0 to 3 in index
 * order, skipping null ones unless V returns true. equals, hashCode and toString cover all four
 * fields.
 */
package app.media2;

import al0.v1_2;
import graphics.painter.ProviderHelper;
import kotlin.jvm.internal.Intrinsics;

@wk0.i_2
public final class FallbackProductVariant {
    /**
     * This is serialized as element 3, "k". Declaration order here differs from element order,
     * which the k calls in the static block fix.
     */
    public String key;
    public String name;
    public Integer order;
    public String value;

    public FallbackProductVariant() {
        this.name = null;
        this.value = null;
        this.order = null;
        this.key = null;
    }

    @ah0.d_2
    public static final class FallbackProductVariantSerializer implements al0.d0_2 {
        public static final FallbackProductVariantSerializer INSTANCE;
        public static final al0.g1_2 descriptor;

        static {
            FallbackProductVariantSerializer fallbackProductVariantSerializer = new FallbackProductVariantSerializer();
            INSTANCE = fallbackProductVariantSerializer;
            al0.g1_2 classDescriptor = new al0.g1_2("com.fentavio.peltedor.data.FallbackProductVariant", fallbackProductVariantSerializer, 4);
            // Call order assigns the indexes: "n"=0 (name), "v"=1 (value), "o"=2 (order), "k"=3
            // (key). The branches in deserialize and serialize hard-code these indexes, so
            // reordering these calls would swap fields.
            classDescriptor.k("n", true);
            classDescriptor.k("v", true);
            classDescriptor.k("o", true);
            classDescriptor.k("k", true);
            descriptor = classDescriptor;
        }

        @Override
        public final wk0.c<?>[] a() {
            return al0.j1_2.a;
        }

        @Override
        public final wk0.c<?>[] b() {
            v1_2 stringSerializer = v1_2.a;
            // The array has one serializer per element in index order: strings at 0, 1 and 3, and
            // at index 2 the serializer that yields the Integer order.
            return new wk0.c[]{xk0.a_2.c(stringSerializer), xk0.a_2.c(stringSerializer), xk0.a_2.c(al0.j0_2.a), xk0.a_2.c(stringSerializer)};
        }

        @Override
        public final Object deserialize(zk0.c decoder) {
            al0.g1_2 classDescriptor = descriptor;
            zk0.a_2 compositeDecoder = decoder.c_4(classDescriptor);
            Object nameObj = null;
            Object valueObj = null;
            Object orderObj = null;
            Object keyObj = null;
            boolean reading = true;
            // Bit i is set once element i has been read
            int seenMask = 0;
            while (reading) {
                int index = compositeDecoder.q(classDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    nameObj = compositeDecoder.k(classDescriptor, 0, v1_2.a, nameObj);
                    seenMask |= 1;
                } else if (index == 1) {
                    valueObj = compositeDecoder.k(classDescriptor, 1, v1_2.a, valueObj);
                    seenMask |= 2;
                } else if (index == 2) {
                    orderObj = compositeDecoder.k(classDescriptor, 2, al0.j0_2.a, orderObj);
                    seenMask |= 4;
                } else if (index != 3) {
                    throw new wk0.l_2(index);
                } else {
                    keyObj = compositeDecoder.k(classDescriptor, 3, v1_2.a, keyObj);
                    seenMask |= 8;
                }
            }
            compositeDecoder.b(classDescriptor);
            String str = (String) nameObj;
            String str2 = (String) valueObj;
            Integer num = (Integer) orderObj;
            String str3 = (String) keyObj;
            // The mask decides each field. For example, input with only n="Size" and o=2 gives
            // seenMask 1|4=5, so name and order are set while value and key stay null.
            FallbackProductVariant fallbackProductVariant = new FallbackProductVariant(0);
            if ((seenMask & 1) == 0) {
                fallbackProductVariant.name = null;
            } else {
                fallbackProductVariant.name = str;
            }
            if ((seenMask & 2) == 0) {
                fallbackProductVariant.value = null;
            } else {
                fallbackProductVariant.value = str2;
            }
            if ((seenMask & 4) == 0) {
                fallbackProductVariant.order = null;
            } else {
                fallbackProductVariant.order = num;
            }
            if ((seenMask & 8) == 0) {
                fallbackProductVariant.key = null;
            } else {
                fallbackProductVariant.key = str3;
            }
            return fallbackProductVariant;
        }

        @Override
        public final yk0.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(zk0.d_2 encoder, Object obj) {
            FallbackProductVariant variant = (FallbackProductVariant) obj;
            Intrinsics.checkNotNullParameter(variant, "value");
            // The fields are read into locals before composite encoding begins. They are then
            // emitted in index order 0 to 3, which is not their declaration order.
            String str = variant.key;
            Integer num = variant.order;
            String str2 = variant.value;
            String str3 = variant.name;
            al0.g1_2 classDescriptor = descriptor;
            zk0.b_2 compositeEncoder = encoder.c(classDescriptor);
            // Each element is written only when its value is non-null or V returns true. With V
            // false, a variant whose fields are all null produces no elements.
            if (compositeEncoder.V(classDescriptor) || str3 != null) {
                compositeEncoder.P(classDescriptor, 0, v1_2.a, str3);
            }
            if (compositeEncoder.V(classDescriptor) || str2 != null) {
                compositeEncoder.P(classDescriptor, 1, v1_2.a, str2);
            }
            if (compositeEncoder.V(classDescriptor) || num != null) {
                compositeEncoder.P(classDescriptor, 2, al0.j0_2.a, num);
            }
            if (compositeEncoder.V(classDescriptor) || str != null) {
                compositeEncoder.P(classDescriptor, 3, v1_2.a, str);
            }
            compositeEncoder.b(classDescriptor);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FallbackProductVariant)) {
            return false;
        }
        FallbackProductVariant fallbackProductVariant = (FallbackProductVariant) obj;
        return Intrinsics.areEqual(this.name, fallbackProductVariant.name) && Intrinsics.areEqual(this.value, fallbackProductVariant.value) && Intrinsics.areEqual(this.order, fallbackProductVariant.order) && Intrinsics.areEqual(this.key, fallbackProductVariant.key);
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int keyHash = 0;
        // The hash folds the fields with 31 in equals order: ((h(name)*31 + h(value))*31 +
        // h(order))*31 + h(key), where null counts as 0. A variant with all fields null therefore
        // hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.value;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.order;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        String str3 = this.key;
        if (str3 != null) {
            keyHash = str3.hashCode();
        }
        return hashCode3 + keyHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FallbackProductVariant(name=");
        sb.append(this.name);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", key=");
        return ProviderHelper.appendAndBuild(sb, this.key, ')');
    }

    /**
     * The int argument is ignored. deserialize uses this constructor and then assigns every field
     * from the mask.
     */
    public FallbackProductVariant(int marker) {
    }
}
