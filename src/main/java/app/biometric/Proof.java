/*
 * Represents a proof as one of three variants: a biometry Signature, a PIN string or a token
 * string. Each variant compares, hashes and prints only its own field. Instances of different
 * variants are never equal.
 */
package app.biometric;

import androidx.datastore.preferences.protobuf.v0_2;

import kotlin.jvm.internal.Intrinsics;

import java.security.Signature;

public abstract class Proof {

    /**
     * equals defers to Signature.equals, which java.security.Signature does not override, so two
     * proofs match only when they wrap the same Signature object. hashCode is likewise
     * identity-based.
     */
    public static final class BiometryProof extends Proof {
        public final Signature signature;

        public BiometryProof(Signature signature) {
            Intrinsics.checkNotNullParameter(signature, "signature");
            this.signature = signature;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BiometryProof)) {
                return false;
            }
            BiometryProof biometryProof = (BiometryProof) obj;
            return Intrinsics.areEqual(this.signature, biometryProof.signature);
        }

        public final int hashCode() {
            return this.signature.hashCode();
        }

        public final String toString() {
            // The text begins with "Biometry(", not with the class name.
            return "Biometry(signature=" + this.signature + ")";
        }
    }

    public static final class PinProof extends Proof {
        public final String value;

        /**
         * value must be non-null; an empty string is still accepted.
         */
        public PinProof(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PinProof)) {
                return false;
            }
            PinProof pinProof = (PinProof) obj;
            return Intrinsics.areEqual(this.value, pinProof.value);
        }

        public final int hashCode() {
            return this.value.hashCode();
        }

        public final String toString() {
            return v0_2.b("Pin(value=", this.value, ")");
        }
    }

    public static final class DalmeRiaProof extends Proof {
        public final String token;

        /**
         * Unlike the other two variants, the token may be null.
         */
        public DalmeRiaProof(String token) {
            this.token = token;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DalmeRiaProof)) {
                return false;
            }
            DalmeRiaProof dalmeRiaProof = (DalmeRiaProof) obj;

            // Intrinsics.areEqual treats two null tokens as equal, and hashCode returns 0 for
            // null, so equal instances still hash alike.
            return Intrinsics.areEqual(this.token, dalmeRiaProof.token);
        }

        public final int hashCode() {
            String token = this.token;
            return token == null ? 0 : token.hashCode();
        }

        public final String toString() {
            return v0_2.b("DalmeRia(token=", this.token, ")");
        }
    }
}
