/*
 * Holds an optional list of FallbackProduct and a hand-written serializer that treats the list as
 * a single element named "products" at index 0. deserialize loops over element indexes until q
 * returns -1 and throws for any index other than 0. If the element never appears, products stays
 * null. serialize skips the element when the list is null, unless V on the encoder returns true.
 * equals and hashCode depend only on products.
 */
package app.media2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@wk0.i_2
public final class FallbackProductData {
    /**
     * Null when the input lacked the element. It is written back only when it is non-null or when
     * V returns true.
     */
    public List<FallbackProduct> products;

    public FallbackProductData() {
        this.products = null;
    }

    @ah0.d_2
    public static final class FallbackProductDataSerializer implements al0.d0_2 {
        public static final FallbackProductDataSerializer INSTANCE;
        public static final al0.g1_2 descriptor;

        static {
            FallbackProductDataSerializer fallbackProductDataSerializer = new FallbackProductDataSerializer();
            INSTANCE = fallbackProductDataSerializer;
            // The count of 1 must match the single k call below and the index checks in
            // deserialize. A new field needs a larger count, another k call and another branch.
            al0.g1_2 classDescriptor = new al0.g1_2("com.fentavio.peltedor.data.FallbackProductData", fallbackProductDataSerializer, 1);
            // The order of the k calls sets the element indexes. This one is index 0, the index
            // that deserialize and serialize use.
            classDescriptor.k("products", true);
            descriptor = classDescriptor;
        }

        @Override
        public final wk0.c<?>[] a() {
            return al0.j1_2.a;
        }

        @Override
        public final wk0.c<?>[] b() {
            FallbackProduct.FallbackProductSerializer productSerializer = FallbackProduct.FallbackProductSerializer.INSTANCE;
            return new wk0.c[]{xk0.a_2.c(new al0.f_2(productSerializer))};
        }

        @Override
        public final Object deserialize(zk0.c decoder) {
            al0.g1_2 classDescriptor = descriptor;
            zk0.a_2 compositeDecoder = decoder.c_4(classDescriptor);
            Object obj = null;
            boolean reading = true;
            int seenMask = 0;
            while (reading) {
                // Any index other than -1 or 0 throws wk0.l_2, so an unexpected element makes
                // decoding fail instead of being skipped.
                int index = compositeDecoder.q(classDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    throw new wk0.l_2(index);
                } else {
                    obj = compositeDecoder.k(classDescriptor, 0, new al0.f_2(FallbackProduct.FallbackProductSerializer.INSTANCE), obj);
                    // The mask records that element 0 appeared. It decides below whether obj or
                    // null goes into products.
                    seenMask = 1;
                }
            }
            // The composite decoder must be closed with b after the loop and before the object is
            // built.
            compositeDecoder.b(classDescriptor);
            // The marker constructor leaves products unset. The mask check then assigns it.
            FallbackProductData fallbackProductData = new FallbackProductData(0);
            if (seenMask == 0) {
                fallbackProductData.products = null;
            } else {
                fallbackProductData.products = (List) obj;
            }
            return fallbackProductData;
        }

        @Override
        public final yk0.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(zk0.d_2 encoder, Object obj) {
            FallbackProductData value = (FallbackProductData) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            List list = value.products;
            al0.g1_2 classDescriptor = descriptor;
            zk0.b_2 compositeEncoder = encoder.c(classDescriptor);
            // A null list with V false writes no "products" entry at all. A non-null list, even an
            // empty one, is always written.
            if (compositeEncoder.V(classDescriptor) || list != null) {
                compositeEncoder.P(classDescriptor, 0, new al0.f_2(FallbackProduct.FallbackProductSerializer.INSTANCE), list);
            }
            compositeEncoder.b(classDescriptor);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FallbackProductData)) {
            return false;
        }
        FallbackProductData fallbackProductData = (FallbackProductData) obj;
        return Intrinsics.areEqual(this.products, fallbackProductData.products);
    }

    @Override
    public final int hashCode() {
        List<FallbackProduct> list = this.products;
        // A null list hashes to 0, consistent with equals treating two null lists as equal.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final String toString() {
        return "FallbackProductData(products=" + this.products + ')';
    }

    /**
     * The int argument is ignored. deserialize uses this constructor and then assigns products
     * itself.
     */
    public FallbackProductData(int marker) {
    }
}
