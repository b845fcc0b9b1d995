/*
 * Immutable value holding two update flags, with equality, hashing and text form all based on both
 * fields.
 */
package app.device.register;

public final class DeviceRegisterResult {
    public final boolean forceUpdate;
    public final boolean updateAvailable;

    public DeviceRegisterResult(boolean forceUpdate, boolean updateAvailable) {
        this.forceUpdate = forceUpdate;
        this.updateAvailable = updateAvailable;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceRegisterResult)) {
            return false;
        }
        DeviceRegisterResult that = (DeviceRegisterResult) other;
        // forceUpdate is compared first and a mismatch returns early; updateAvailable decides the
        // rest.
        if (this.forceUpdate != that.forceUpdate) {
            return false;
        }
        return this.updateAvailable == that.updateAvailable;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to
        // 1231*31 + 1237 = 39398.
        int result = Boolean.hashCode(this.forceUpdate) * 31;
        return Boolean.hashCode(this.updateAvailable) + result;
    }

    public String toString() {
        return "DeviceRegisterResult(forceUpdate=" + this.forceUpdate + ", updateAvailable=" + this.updateAvailable + ")";
    }
}
