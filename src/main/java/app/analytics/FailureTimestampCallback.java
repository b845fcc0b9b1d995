/*
 * Failure listener that copies the send time into its ApiCallThrottle's lastCallTime, so later
 * logEvent calls are skipped for a while; both fields are set before it is attached.
 */
package app.analytics;

import tasks.FailureListener;

public final class FailureTimestampCallback implements FailureListener {
  public ApiCallThrottle owner;
  public long timestamp;

  @Override
  public final void onFailure(Exception e) {
    owner.lastCallTime.set(timestamp);
  }
}
