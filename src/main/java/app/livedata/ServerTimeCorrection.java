/*
 * Singleton that holds a mutable, process-wide Duration offset starting at zero.
 */
package app.livedata;

import java.time.Duration;

import kotlin.jvm.internal.Intrinsics;

public final class ServerTimeCorrection {
    public static final ServerTimeCorrection INSTANCE = new ServerTimeCorrection();
    /**
     * It is static, so every caller shares it, and it stays zero until some code assigns a new
     * Duration.
     */
    public static Duration offset;

    static {
        Duration duration = Duration.ZERO;
        Intrinsics.checkNotNullExpressionValue(duration, "ZERO");
        offset = duration;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Any two instances are equal and share one fixed hash, which keeps equals and hashCode
        // consistent.
        if (this == obj) {
            return true;
        }
        return obj instanceof ServerTimeCorrection;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return -303778766;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ServerTimeCorrection";
    }
}
