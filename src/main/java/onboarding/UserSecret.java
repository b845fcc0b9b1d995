package onboarding;

import androidx.datastore.preferences.protobuf.v0_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class UserSecret {

    public static final class NoSecret extends UserSecret {
        public static final NoSecret INSTANCE = new NoSecret();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof NoSecret);
        }

        public int hashCode() {
            return -848271349;
        }

        public String toString() {
            return "None";
        }
    }

    public static final class Pin extends UserSecret {
        public final String value;

        public Pin(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Pin)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, ((Pin) obj).value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return v0_2.b("Pin(value=", this.value, ")");
        }
    }
}
