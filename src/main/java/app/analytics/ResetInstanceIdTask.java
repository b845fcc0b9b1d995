/*
 * Runnable that resets the host storage with the given timestamp, then drops the ScreenTracker's
 * cachedValue so the owner no longer holds the value from before the reset.
 */
package app.analytics;

public final class ResetInstanceIdTask implements Runnable {
  public final long timestamp;
  public final ScreenTracker owner;

  public ResetInstanceIdTask(ScreenTracker owner, long timestamp) {
    this.timestamp = timestamp;
    this.owner = owner;
  }

  public final void run() {
    ScreenTracker owner = this.owner;
    owner.host.storage().reset(timestamp);
    owner.cachedValue = null;
  }
}
