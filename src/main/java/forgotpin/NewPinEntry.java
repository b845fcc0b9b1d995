/*
 * Describes a navigation entry that carries one oneTimeToken string and can be serialized and read
 * back. NewPinEntrySerializer writes the token at index 0. When reading, it tracks whether the
 * token arrived and passes that bitmask to the two-argument constructor, which does not complete
 * without it. Equality and hashing depend only on oneTimeToken.
 */
package forgotpin;

import al0.c1_2;
import al0.d0_2;
import al0.g1_2;
import al0.v1_2;

import androidx.datastore.preferences.protobuf.v0_2;

import app.navigation.c0_2;

import ph0.k_2;

@wk0.i_2
public final class NewPinEntry implements c0_2 {
    public static final Companion Companion = new Companion();
    public final String oneTimeToken;

    @ah0.d_2
    public static final class NewPinEntrySerializer implements d0_2 {
        public static final NewPinEntrySerializer INSTANCE = new NewPinEntrySerializer();
        private static final yk0.e_2 descriptor;

        static {
            g1_2 serialDescriptor = new g1_2("fi.velriria.mobile.pin.v2.forgotpin.ForgotPinCoordinatorEntryKey.NewPinEntry", INSTANCE, 1);
            serialDescriptor.k("oneTimeToken", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final wk0.c<?>[] b() {
            return new wk0.c[]{v1_2.a};
        }

        @Override
        public final Object deserialize(zk0.c decoder) {
            yk0.e_2 descriptor = NewPinEntrySerializer.descriptor;
            zk0.a_2 composite = decoder.c_4(descriptor);
            boolean reading = true;
            int seenFields = 0;
            String token = null;
            while (reading) {
                // Returning -1 stops the loop. With one descriptor element, only index 0 is
                // accepted and any other index throws wk0.l_2.
                int index = composite.q(descriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new wk0.l_2(index);
                    }
                    token = composite.o(descriptor, 0);
                    // Sets bit 0. Example: input with oneTimeToken yields seenFields 1, while
                    // input without it keeps 0 and the constructor below never returns.
                    seenFields = 1;
                }
            }
            composite.b(descriptor);
            return new NewPinEntry(seenFields, token);
        }

        @Override
        public final yk0.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(zk0.d_2 encoder, Object obj) {
            NewPinEntry newPinEntry = (NewPinEntry) obj;
            k_2.h(newPinEntry, "value");
            yk0.e_2 descriptor = NewPinEntrySerializer.descriptor;
            // The sequence is open, write element 0, close. Element 0 has to agree with the
            // descriptor so that deserialize reads the token back.
            zk0.b_2 composite = encoder.c(descriptor);
            composite.A(descriptor, 0, newPinEntry.oneTimeToken);
            composite.b(descriptor);
        }
    }

    public static final class Companion {
        public final wk0.c<NewPinEntry> serializer() {
            return NewPinEntrySerializer.INSTANCE;
        }
    }

    public NewPinEntry(int seenFields, String oneTimeToken) {
        // Bit 0 represents oneTimeToken. When it is missing, c1_2.e is called and throw null then
        // raises a NullPointerException, so no entry exists without a token.
        if (1 != (seenFields & 1)) {
            c1_2.e(seenFields, 1, NewPinEntrySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.oneTimeToken = oneTimeToken;
    }

    public NewPinEntry(String oneTimeToken) {
        this.oneTimeToken = oneTimeToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewPinEntry)) {
            return false;
        }
        if (!k_2.c(this.oneTimeToken, ((NewPinEntry) obj).oneTimeToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.oneTimeToken.hashCode();
    }

    @Override
    public final String toString() {
        return v0_2.b("NewPinEntry(oneTimeToken=", this.oneTimeToken, ")");
    }
}
