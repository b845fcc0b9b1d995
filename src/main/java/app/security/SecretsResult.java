/*
 * Immutable value of two biometric flags and a PIN status, produced by SecretsResultMapper.
 * equals, hashCode and toString cover all three fields.
 */
package app.security;

import app.biometric.SecretsStatus;
import hashing.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class SecretsResult {
    /**
     * SecretsResultMapper sets this only when biometrics are available, an ECP256 kind is stored
     * and the key policy accepts the key.
     */
    public final boolean biometricsEnabled;
    public final boolean biometricsVisible;
    public final SecretsStatus.PinStatus pinStatus;

    public SecretsResult(boolean biometricsEnabled, boolean biometricsVisible, SecretsStatus.PinStatus pinStatus) {
        // pinStatus must be non-null, while the flags are plain booleans.
        Intrinsics.checkNotNullParameter(pinStatus, "pinStatus");
        this.biometricsEnabled = biometricsEnabled;
        this.biometricsVisible = biometricsVisible;
        this.pinStatus = pinStatus;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SecretsResult)) {
            return false;
        }
        SecretsResult other = (SecretsResult) o;
        if (this.biometricsEnabled != other.biometricsEnabled) {
            return false;
        }
        if (this.biometricsVisible != other.biometricsVisible) {
            return false;
        }
        // pinStatus is compared by reference.
        return this.pinStatus == other.pinStatus;
    }

    @Override
    public final int hashCode() {
        // Feeds the biometricsEnabled hash times 31, and biometricsVisible, into HashCodes.mix,
        // then adds the pinStatus hash.
        int result = HashCodes.mix(Boolean.hashCode(this.biometricsEnabled) * 31, 31, this.biometricsVisible);
        return this.pinStatus.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SecretsResult(biometricsEnabled=" + this.biometricsEnabled + ", biometricsVisible=" + this.biometricsVisible + ", pinStatus=" + this.pinStatus + ")";
    }
}
