package app.mainscreen;

import kotlin.Unit;

import domain.resource.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Function whose behaviour is chosen by {@code kind}: 0 consumes a
 * {@code Long}, any other value tests a {@code Resource} for loading.
 */
public final class StateFilter implements Function1 {

  public final int kind;

  public StateFilter(int kind) {

    this.kind = kind;
  }

  @Override
  public final Object invoke(Object it) {

    switch (kind) {
      case 0: {

        ((Long)it).longValue();
        // kind 0 only unboxes the Long; a null argument throws NullPointerException.
        return Unit.INSTANCE;
      }
      default: {

        Resource it1;
        it1 = (Resource)it;
        Intrinsics.checkNotNullParameter(it1, "it");
        // True only for Resource.Loading, the opposite of ModuleInitializer kind 0.
        return it1 instanceof Resource.Loading;
      }
    }
  }
}
