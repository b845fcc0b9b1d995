/*
 * ValueSupplier whose get delegates to a shared supplier, plus a composable helper that builds a
 * DensityLayout from a LayoutSpec and the Density currently provided by
 * CompositionLocals.LOCAL_DENSITY.
 */
package app.analytics;

import geometry.Density;
import layout.DensityLayout;
import layout.LayoutSpec;
import platform.CompositionLocals;
import runtime.Composer;

public final class RuntimeSupplier implements ValueSupplier {
  @Override
  public final Object get() {
    return ((com.google.android.gms.internal.measurement.sa_2) com.google.android.gms.internal.measurement.pa_2.b.get())
        .r();
  }

  public static DensityLayout createSession(LayoutSpec spec, Composer composer) {
    return new DensityLayout(spec, (Density) composer.m(CompositionLocals.LOCAL_DENSITY));
  }
}
