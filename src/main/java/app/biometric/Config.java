/*
 * Pairs a ConfigType with a ConfigStatus, both required to be non-null, as a value with
 * field-based equality, hashing and text.
 */
package app.biometric;

import kotlin.jvm.internal.Intrinsics;

public final class Config {
    public final ConfigType type;
    public final ConfigStatus status;

    public Config(ConfigType type, ConfigStatus status) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        this.type = type;
        this.status = status;
    }

    public final boolean equals(Object o) {
        boolean result = false;
        if (this == o) {
            result = true;
        } else {
            if (o instanceof Config) {
                Config config = (Config) o;
                // Fields are compared with ==, so two Configs are equal only when they hold the
                // identical type and status instances.
                result = type == config.type && status == config.status;
            }
        }
        return result;
    }

    public final int hashCode() {
        // Example: with a type hash of 2 and a status hash of 5, the result is 5 + 2 * 31 = 67.
        return status.hashCode() + (type.hashCode() * 31);
    }

    public final String toString() {
        return "Config(type=" + type + ", status=" + status + ")";
    }
}
