package app.balance2;

import androidx.datastore.preferences.protobuf.v0_2;

import ph0.Intrinsics;

/**
 * Wraps a single benefit text.
 */
public final class BenefitInfo {
    public final String text;

    public BenefitInfo(String text) {
        // Null is rejected, which lets hashCode skip the null case.
        Intrinsics.h(text, "text");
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
        return v0_2.b("BenefitInfo(text=", this.text, ")");
    }
}
