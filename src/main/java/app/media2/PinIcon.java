/*
 * Two icon kinds, each with a lowercase string key. The nested serializer writes the key and maps
 * a decoded string back to its constant by exact match.
 */
package app.media2;

import al0.n1_2;

@wk0.i_2(with = PinIcon.Serializer.class)
public enum PinIcon {
    Pin("pin"),
    Star("star");

    public static final Serializer serializer = new Serializer();

    public static final n1_2 descriptor = yk0.i_2.a(
            "PinIcon",
            yk0.d_2.i_2.a
    );

    public final String key;

    PinIcon(String key) {
        this.key = key;
    }

    public final static class Serializer implements wk0.c {

        @Override
        public final yk0.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(zk0.c decoder) {
            // A string matching neither key yields null rather than an exception.
            String s = decoder.T();
            PinIcon pin = Pin;

            if(ph0.k_2.c(s, "pin")) {
                return pin;
            }

            PinIcon star = Star;

            if(ph0.k_2.c(s, "star")) {
                return star;
            }

            return null;
        }

        @Override
        public final void serialize(zk0.d_2 encoder, Object value) {
            PinIcon pinIcon = (PinIcon) value;

            // A null value makes no call on the encoder.
            if (pinIcon == null) {
                return;
            }

            encoder.f0(pinIcon.key);
        }
    }
}
