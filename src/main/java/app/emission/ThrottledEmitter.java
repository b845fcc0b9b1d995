package app.emission;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import l7.k0_2;

import rn0.a_2;

public final class ThrottledEmitter implements Function1 {
  public final Ref.LongRef emissionState;

  public final k0_2 emitter;

  public ThrottledEmitter(Ref.LongRef emissionState, k0_2 emitter) {
    this.emissionState = emissionState;
    this.emitter = emitter;
  }

  @Override
  public final Object invoke(Object object) {
    long currentTimeMillis = System.currentTimeMillis();
    // Strictly greater: a call exactly 500 ms after the last send is dropped.
    boolean shouldSend = currentTimeMillis > (emissionState.element + 500);
    a_2.a.a(
        "throttle currentEmissionTime="
            + currentTimeMillis
            + " lastEmissionTime="
            + emissionState.element
            + " sendEmission="
            + shouldSend);
    if (shouldSend) {
      emitter.j(object);
      // Only sent emissions move the window, so dropped calls never push the next send later.
      emissionState.element = currentTimeMillis;
    }
    return Unit.INSTANCE;
  }
}
