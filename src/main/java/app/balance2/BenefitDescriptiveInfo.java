package app.balance2;

import androidx.datastore.preferences.protobuf.v0_2;

import ph0.Intrinsics;

/**
 * Wraps a single descriptive text.
 */
public final class BenefitDescriptiveInfo {
    public final String text;

    public BenefitDescriptiveInfo(String text) {
        // Null is rejected here, so hashCode can dereference text directly.
        Intrinsics.h(text, "text");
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
        return v0_2.b("BenefitDescriptiveInfo(text=", this.text, ")");
    }
}
