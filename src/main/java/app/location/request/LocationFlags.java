/*
 * Holds five location flags and joins them into an underscore-separated key.
 */
package app.location.request;

public final class LocationFlags {

    public boolean enabled;
    public int source;
    public int type;
    public int scene;
    public int status;

    @Override
    public final String toString() {
        // Order is scene, type, enabled, status, source; for example 2, 1, true, 0, 3 gives
        // 2_1_1_0_3.
        return this.scene + "_" + this.type + "_" + (this.enabled ? 1 : 0) + "_" + this.status + "_" + this.source;
    }
}
