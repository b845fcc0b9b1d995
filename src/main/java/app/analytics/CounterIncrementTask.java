/*
 * Runnable that calls incrementAndGet on a static field and discards the result.
 */
package app.analytics;

public final class CounterIncrementTask implements Runnable {
  public final void run() {
    com.google.android.gms.internal.measurement.d6_2.j.incrementAndGet();
  }
}
