/*
 * Runnable that updates its SessionTracker's session with the stored timestamp and the flag true,
 * then has the host's service client fill a new AtomicReference that this task does not keep.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredSessionTask implements Runnable {
  public final long timestamp;
  public final SessionTracker owner;

  public DeferredSessionTask(SessionTracker owner, long timestamp) {
    this.timestamp = timestamp;
    this.owner = owner;
  }

  public final void run() {
    SessionTracker owner = this.owner;
    owner.updateSession(true, this.timestamp);
    owner.host.serviceClient().requestInto(new AtomicReference<>());
  }
}
