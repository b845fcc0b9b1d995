/*
 * Immutable record of four network flags (connected, validated, metered and not roaming), with
 * equality, hashing and a string form over all four.
 */
package work.constraints;

public final class NetworkState {

    public final boolean isConnected;

    public final boolean isValidated;

    public final boolean isMetered;

    public final boolean isNotRoaming;

    /**
     * The arguments follow the field order. All four are booleans, so passing them in the wrong
     * order still compiles.
     */
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        if (isConnected != networkState.isConnected) {
            return false;
        }
        if (isValidated != networkState.isValidated) {
            return false;
        }
        if (isMetered != networkState.isMetered) {
            return false;
        }
        // Flags are compared in declaration order, and the first mismatch returns false.
        return isNotRoaming == networkState.isNotRoaming;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so four false flags hash to
        // ((1237 * 31 + 1237) * 31 + 1237) * 31 + 1237 = 38079808.
        return Boolean.hashCode(isNotRoaming) + (((Boolean.hashCode(isConnected) * 31 + Boolean.hashCode(isValidated)) * 31 + Boolean.hashCode(isMetered)) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkState(isConnected=").append(isConnected)
                .append(", isValidated=").append(isValidated)
                .append(", isMetered=").append(isMetered)
                .append(", isNotRoaming=").append(isNotRoaming)
                .append(')').toString();
    }
}
