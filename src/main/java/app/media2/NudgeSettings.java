/*
 * Holds three optional integer settings, plus a serializer that reads and writes them as a
 * three-element structure. When decoding, it loops over element indices and records each index it
 * meets as a bit in a mask. The mask constructor then keeps a value only if its bit is set. When
 * encoding, it writes a field only if it is non-null or if composite.V(descriptor) is true. The
 * static descriptor registers the three element names in the same index order the decode switch
 * uses.
 */
package app.media2;

@wk0.i_2
public final class NudgeSettings {
    public final Integer frequency;
    public final Integer max;
    public final Integer start;

    /**
     * Bit 0 guards frequency, bit 1 guards max and bit 2 guards start. For example, seen=5 (binary
     * 101) keeps frequency and start, and sets max to null even if a value is passed.
     */
    @ah0.d_2
    public NudgeSettings(int seen, Integer frequency, Integer max, Integer start) {
        if ((seen & (1)) == 0) {
            this.frequency = (Integer) null;
        } else {
            this.frequency = frequency;
        }

        if ((seen & (1 << 1)) == 0) {
            this.max = (Integer) null;
        } else {
            this.max = max;
        }

        if ((seen & (1 << 2)) == 0) {
            this.start = (Integer) null;
        } else {
            this.start = start;
        }
    }

    public NudgeSettings() {
        frequency = (Integer) null;
        max = (Integer) null;
        start = (Integer) null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if(!(o instanceof NudgeSettings)) {
            return false;
        }

        NudgeSettings nudgeSettings = (NudgeSettings) o;

        if(!ph0.k_2.c(this.frequency, nudgeSettings.frequency)) {
            return false;
        } else if(!ph0.k_2.c(this.max, nudgeSettings.max)) {
            return false;
        }

        return ph0.k_2.c(this.start, nudgeSettings.start);
    }

    /**
     * Computes frequency*961 + max*31 + start, with null counting as 0. For example, 1, 2, 3 gives
     * (1*31+2)*31+3 = 1026.
     */
    @Override
    public final int hashCode() {
        Integer frequency = this.frequency;

        int i = (frequency == null) ? 0 : frequency.hashCode();

        Integer max = this.max;

        i = ((i * 31) + ((max == null) ? 0 : max.hashCode()));

        Integer start = this.start;

        return ((i * 31) + ((start == null) ? 0 : start.hashCode()));
    }

    @Override
    public final String toString() {
        return "PeltedorNudgeSettings(frequency=" + this.frequency + ", max=" + this.max + ", start=" + this.start + ")";
    }

    @ah0.d_2
    public final static class Serializer implements al0.d0_2 {

        public final static Serializer instance = new Serializer();

        public final static al0.g1_2 descriptor;

        @Override
        public final yk0.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(zk0.c decoder) {
            // The composite from decoder.c_4 is finished with composite.b after the loop. Every
            // read in between goes through it.
            zk0.a_2 composite = decoder.c_4(descriptor);
            Integer frequency = null;
            Integer max = null;
            Integer start = null;

            int index;
            boolean fin = true;
            int seen = 0;

            // composite.q yields the next index. -1 ends the loop, 0 to 2 fill a field, and any
            // other index throws wk0.l_2.
            while(fin) {
                index = composite.q(descriptor);
                switch (index) {
                    case -1: {
                        fin = false;
                        break;
                    }
                    case 0: {
                        // The current value is passed in, so a repeated index still yields a
                        // single value.
                        frequency = (Integer)composite.k(
                                descriptor, 0,
                                al0.j0_2.a, frequency);
                        // index is reused as a scratch variable; only seen carries the bit
                        // forward.
                        index = seen | 1;
                        seen = index;
                        break;
                    }
                    case 1: {
                        max = (Integer)composite.k(
                                descriptor, 1,
                                al0.j0_2.a, max);
                        index = seen | 2;
                        seen = index;
                        break;
                    }
                    case 2: {
                        start = (Integer)composite.k(
                                descriptor, 2,
                                al0.j0_2.a, start);
                        index = seen | 4;
                        seen = index;
                        break;
                    }
                    default: {
                        throw new wk0.l_2(index);
                    }
                }
            }

            composite.b(descriptor);
            return new NudgeSettings(seen,
                    frequency, max, start);
        }

        @Override
        public final void serialize(zk0.d_2 encoder, Object value) {
            NudgeSettings nudgeSettings = (NudgeSettings) value;
            ph0.k_2.h(nudgeSettings, "value");
            zk0.b_2 composite = encoder.c(descriptor);
            // A null field is normally skipped. Reading it back then leaves its bit unset, so it
            // becomes null again.
            if (composite.V(descriptor) || (nudgeSettings.frequency) != null) {
                composite.P(descriptor, 0, al0.j0_2.a,
                        nudgeSettings.frequency);
            }

            if (composite.V(descriptor) || (nudgeSettings.max) != null) {
                composite.P(descriptor, 1, al0.j0_2.a,
                        nudgeSettings.max);
            }

            if (composite.V(descriptor) || (nudgeSettings.start) != null) {
                composite.P(descriptor, 2, al0.j0_2.a,
                        nudgeSettings.start);
            }
            composite.b(descriptor);
        }

        @Override
        public final wk0.c<?>[] b() {
            al0.j0_2 intSerializer = al0.j0_2.a;
            return new wk0.c[]{xk0.a_2.c(intSerializer), xk0.a_2.c(intSerializer), xk0.a_2.c(intSerializer)};
        }

        @Override
        public final wk0.c<?>[] a() {
            return al0.j1_2.a;
        }

        static {
            // instance is already set here because its declaration comes before this block, and
            // Java runs static initializers in source order. Moving this block above it would pass
            // null.
            al0.g1_2 generatedDescriptor = new al0.g1_2("com.fentavio.peltedor.data.PeltedorNudgeSettings", instance, 3);

            generatedDescriptor.k("frequency", true);
            generatedDescriptor.k("max", true);
            generatedDescriptor.k("start", true);
            descriptor = generatedDescriptor;
        }
    }
}
