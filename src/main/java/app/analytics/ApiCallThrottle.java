/*
 * Sends one telemetry invocation record through a TelemetryClient, throttled by a process-wide
 * singleton. logEvent reads the elapsed-realtime clock, compares it with lastCallTime, and after a
 * send attaches a FailureTimestampCallback that writes the send time back into lastCallTime if the
 * send fails. Successful sends leave lastCallTime unchanged, so only failures start a quiet
 * period.
 */
package app.analytics;

import android.content.Context;
import android.os.SystemClock;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

import apiclient.ApiClient;
import tasks.TaskImpl;
import telemetry.TelemetryClient;
import telemetrylog.InvocationRecord;
import telemetrylog.TelemetryOptions;
import telemetrylog.TelemetryPayload;

public final class ApiCallThrottle {
  public static final Duration minInterval = Duration.ofMinutes(30);

  public static ApiCallThrottle instance;

  /**
   * -1 means no failure has been recorded, which lets the first call through.
   */
  public final AtomicLong lastCallTime;
  public final TelemetryClient client;
  public final MeasurementHost owner;

  public ApiCallThrottle(Context context, MeasurementHost owner) {
    this.lastCallTime = new AtomicLong(-1);
    TelemetryOptions options = new TelemetryOptions("measurement:api");
    this.client = new TelemetryClient(context, null, TelemetryClient.API, options, ApiClient.Settings.DEFAULT);
    this.owner = owner;
  }

  public static ApiCallThrottle getInstance(MeasurementHost owner) {
    // Created lazily from the first owner passed in; owners passed on later calls are ignored.
    if (instance == null) instance = new ApiCallThrottle(owner.context, owner);
    return instance;
  }

  // After a failed send, further calls are skipped until minInterval has passed.
  public synchronized void logEvent(long gmpAppId, int length, long value, int iid) {
    MeasurementHost owner = this.owner;
    owner.clock.getClass();
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // Example: a failure recorded at 1,000,000 ms means a call at 2,800,000 ms (a difference of
    // exactly 1,800,000) is still skipped, while one at 2,800,001 ms sends.
    if (lastCallTime.get() == -1 || elapsedRealtime - lastCallTime.get() > minInterval.toMillis()) {
      TaskImpl task = client.log(new TelemetryPayload(
              Arrays.asList(
                      new InvocationRecord(36301,
                              length,
                              0,
                              gmpAppId,
                              value,
                              null,
                              null,
                              0,
                              iid)), 0));
      FailureTimestampCallback failureTimestampCallback = new FailureTimestampCallback();
      failureTimestampCallback.owner = this;
      // The time captured before sending is stored, not the time the failure arrives.
      failureTimestampCallback.timestamp = elapsedRealtime;
      task.addFailureListener(failureTimestampCallback);
    }
  }
}
