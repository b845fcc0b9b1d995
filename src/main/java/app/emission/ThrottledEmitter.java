package app.emission;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import androidx.lifecycle.MutableLiveData;

import timber.log.Timber;

public final class ThrottledEmitter implements Function1 {
  public final Ref.LongRef emissionState;

  public final MutableLiveData emitter;

  public ThrottledEmitter(Ref.LongRef emissionState, MutableLiveData emitter) {
    this.emissionState = emissionState;
    this.emitter = emitter;
  }

  @Override
  public final Object invoke(Object object) {
    long currentTimeMillis = System.currentTimeMillis();
    // Strictly greater: a call exactly 500 ms after the last send is dropped.
    boolean shouldSend = currentTimeMillis > (emissionState.element + 500);
    Timber.Forest.d(
        "throttle currentEmissionTime="
            + currentTimeMillis
            + " lastEmissionTime="
            + emissionState.element
            + " sendEmission="
            + shouldSend);
    if (shouldSend) {
      emitter.setValue(object);
      // Only sent emissions move the window, so dropped calls never push the next send later.
      emissionState.element = currentTimeMillis;
    }
    return Unit.INSTANCE;
  }
}
