/*
 * Models a credential as one of two variants, a biometry public key or a PIN value. Each variant
 * holds a single non-null string, and its equality, hash and text come from that string alone.
 * Instances of different variants are never equal, even when they hold the same string.
 */
package app.biometric;

import androidx.datastore.preferences.protobuf.v0_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class Credential2 {

    /**
     * Identifies a biometry credential by its public key string; hashCode is that string's hash,
     * which keeps it consistent with equals.
     */
    public static final class Biometry extends Credential2 {
        public final String publicKey;

        public Biometry(String publicKey) {
            Intrinsics.checkNotNullParameter(publicKey, "publicKey");
            this.publicKey = publicKey;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Biometry)) {
                return false;
            }
            Biometry biometry = (Biometry) obj;
            return Intrinsics.areEqual(this.publicKey, biometry.publicKey);
        }

        public final int hashCode() {
            return this.publicKey.hashCode();
        }

        public final String toString() {
            // The text is assembled by v0_2.b from the prefix, the key and a closing parenthesis.
            return v0_2.b("Biometry(publicKey=", this.publicKey, ")");
        }
    }

    /**
     * Identifies a PIN credential by its value; equals and hashCode both use only that string.
     */
    public static final class Pin extends Credential2 {
        public final String value;

        public Pin(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Pin)) {
                return false;
            }
            Pin pin = (Pin) obj;
            return Intrinsics.areEqual(this.value, pin.value);
        }

        public final int hashCode() {
            return this.value.hashCode();
        }

        public final String toString() {
            // The text starts with "Pin(", the same prefix Proof.PinProof uses, so log output
            // alone does not tell the two apart.
            return v0_2.b("Pin(value=", this.value, ")");
        }
    }
}
