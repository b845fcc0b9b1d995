/*
 * Maps the two call-to-action kinds to their lowercase string values through a custom serializer
 * that writes and reads just that string.
 */
package app.media2;

import al0.n1_2;

@wk0.i_2(with = CTAType.Serializer.class)
public enum CTAType {
    CTA("cta"),
    Sheet("sheet");

    public static final Serializer Companion = new Serializer();
    public static final n1_2 descriptor = yk0.i_2.a("CTAType", yk0.d_2.i_2.a);

    public final String value;

    public static final class Serializer implements wk0.c {
        @Override
        public final Object deserialize(zk0.c decoder) {
            String name = decoder.T();
            CTAType ctaType = CTAType.CTA;
            if (ph0.k_2.c(name, ctaType.value)) {
                return ctaType;
            }
            // Any value other than "cta" maps to Sheet
            return CTAType.Sheet;
        }

        @Override
        public final yk0.e_2 getDescriptor() {
            return CTAType.descriptor;
        }

        @Override
        public final void serialize(zk0.d_2 encoder, Object obj) {
            CTAType ctaType = (CTAType) obj;
            // Writes the value field rather than the constant name, so "cta" and "sheet" read back
            // as CTA and Sheet.
            encoder.f0(ctaType.value);
        }
    }

    CTAType(String str) {
        this.value = str;
    }
}
