/*
 * Immutable holder of a single non-null benefit text, used for equality, hashing and printing;
 * passing null fails in the constructor.
 */
package app.balance2;


import kotlin.jvm.internal.Intrinsics;

public final class BenefitInfo {
    public final String text;

    public BenefitInfo(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof BenefitInfo) && Intrinsics.areEqual(this.text, ((BenefitInfo) other).text);
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    public String toString() {
        return "BenefitInfo(text=" + this.text + ")";
    }
}
