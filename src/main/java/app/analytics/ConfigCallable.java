/*
 * Callable that packages its name and owning ConfigRepository into a ConfigLookup and returns it
 * passed to a new xd_2; both public fields must be set before call.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.xd_2;

import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
  public String name;
  public ConfigRepository owner;

  @Override
  public final Object call() {
    ConfigRepository owner = this.owner;
    String name = this.name;
    ConfigLookup lookup = new ConfigLookup();
    lookup.repository = owner;
    lookup.key = name;
    return new xd_2(lookup);
  }
}
