/*
 * Immutable wrapper around one non-null descriptive text, which alone decides equality, hashing
 * and the printed form; a null text is rejected on construction.
 */
package app.balance2;


import kotlin.jvm.internal.Intrinsics;

public final class BenefitDescriptiveInfo {
    public final String text;

    public BenefitDescriptiveInfo(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof BenefitDescriptiveInfo) && Intrinsics.areEqual(this.text, ((BenefitDescriptiveInfo) other).text);
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    public String toString() {
        return "BenefitDescriptiveInfo(text=" + this.text + ")";
    }
}
