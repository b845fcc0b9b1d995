/*
 * Carries two flags, whether to show a toast and whether a PIN is required, as a value with
 * field-based equality, hashing and text. The no-argument constructor sets both flags to false.
 */
package app.biometric;

public final class SecurityToast {
    public final boolean showToast;
    public final boolean pinRequired;

    public SecurityToast(boolean showToast, boolean pinRequired) {
        this.showToast = showToast;
        this.pinRequired = pinRequired;
    }

    public SecurityToast() {
        this(false, false);
    }

    public final boolean equals(Object o) {
        boolean z = false;
        if (this == o) {
            z = true;
        } else {
            if (o instanceof SecurityToast) {
                SecurityToast securityToast = (SecurityToast) o;
                z = this.showToast == securityToast.showToast && this.pinRequired == securityToast.pinRequired;
            }
        }
        return z;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the default instance hashes
        // to 1237 * 31 + 1237 = 39584.
        return Boolean.hashCode(this.pinRequired) + (Boolean.hashCode(this.showToast) * 31);
    }

    public final String toString() {
        return "SecurityToast(showToast=" + this.showToast + ", pinRequired=" + this.pinRequired + ")";
    }
}
