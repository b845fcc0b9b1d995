/*
 * Runnable that turns a caller's Bundle into screen_view parameters and records a screen view on
 * its ScreenTracker, with the stored screen name, screen class and timestamp and the flag true.
 */
package app.analytics;

import android.os.Bundle;

public final class ScreenViewTask implements Runnable {
  public final Bundle bundle;
  public final ScreenInfo screenName;
  public final ScreenInfo screenClass;
  public final long timestamp;
  public final ScreenTracker owner;

  public ScreenViewTask(
      ScreenTracker owner,
      Bundle bundle,
      ScreenInfo screenName,
      ScreenInfo screenClass,
      long timestamp) {
    this.bundle = bundle;
    this.screenName = screenName;
    this.screenClass = screenClass;
    this.timestamp = timestamp;
    this.owner = owner;
  }

  public final void run() {
    Bundle bundle = this.bundle;
    // Both keys are removed from the caller's own Bundle before copying, because name and class
    // are passed separately as ScreenInfo; the caller's Bundle is changed as well.
    bundle.remove("screen_name");
    bundle.remove("screen_class");
    ScreenTracker owner = this.owner;
    Bundle bundle2 = owner.utils().copyParams("screen_view", bundle, null, false);
    owner.recordScreenView(screenName, screenClass, timestamp, true, bundle2);
  }
}
