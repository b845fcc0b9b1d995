/*
 * ValueSupplier whose get delegates to a shared supplier.
 */
package app.analytics;

public final class ServiceSupplier implements ValueSupplier {
  @Override
  public final Object get() {
    return ((com.google.android.gms.internal.measurement.sa_2) com.google.android.gms.internal.measurement.pa_2.b.get())
        .T();
  }
}
