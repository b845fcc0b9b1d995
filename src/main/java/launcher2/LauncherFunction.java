/*
 * Single Function1 that dispatches on a variant number. Variant 0 treats its target as the
 * launcher fragment and re-runs navigation when it receives a Unit. Every other variant treats the
 * target as an f0_2 and forwards the received value to its current entry while holding that
 * observer's lock.
 */
package launcher2;

import fi.velriria.mobile.launcher.launcher.LauncherFragment;

import g1.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import w2.f0_2;

// Variant 0 re-runs launcher navigation; any other variant serves the f0_2 target.
public final class LauncherFunction implements Function1 {
   public final int variant;
   public final Object target;

   public LauncherFunction(int variant, Object target) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.variant) {
         case 0: {
            LauncherFragment fragment = (LauncherFragment) this.target;
            Intrinsics.checkNotNullParameter((Unit) o, "it");
            fragment.provideViewModel().navigate();
            return Unit.INSTANCE;
         }
         default: {
            f0_2 observer = (f0_2) this.target;
            // observer.i and the fields of its current entry are read and changed only while the
            // observer.g lock is held.
            synchronized (observer.g) {
               f0_2.a_2 current = observer.i;
               Intrinsics.checkNotNull(current);
               Object scope = current.b;
               Intrinsics.checkNotNull(scope);
               int token = current.d;
               e0_2<Object> reads = current.c;
               // The e0_2 holder is created once per current entry and registered through
               // current.f against the scope before its first use. Later calls reuse it.
               if (reads == null) {
                  reads = new e0_2<>(null);
                  current.c = reads;
                  current.f.m(scope, reads);
               }
               current.c(o, token, scope, reads);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
