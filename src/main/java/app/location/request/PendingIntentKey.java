/*
 * Wraps a PendingIntent so requests can be matched by it: two keys are equal only when they are
 * the same class and this key's PendingIntent is non-null and equals the other's.
 */
package app.location.request;

import android.app.PendingIntent;

import java.util.Objects;

public final class PendingIntentKey extends LocationRequestBase {
    public PendingIntent pendingIntent;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PendingIntentKey.class != obj.getClass()) {
            return false;
        }
        PendingIntent pendingIntent = this.pendingIntent;
        if (pendingIntent != null) {
            return pendingIntent.equals(((PendingIntentKey) obj).pendingIntent);
        }
        // A key with a null PendingIntent equals only itself, even though all such keys share one
        // hash.
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.pendingIntent);
    }
}
