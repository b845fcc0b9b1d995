/*
 * Wraps an IdentityInfo that keeps only the UUID; the constructor's int and byte array are not
 * stored.
 */
package mp4;

import java.util.UUID;

public final class Identity {

    public static final class IdentityInfo {
        public final UUID uuid;

        public IdentityInfo(UUID uuid, int value, byte[] data) {
            this.uuid = uuid;
        }
    }
}
