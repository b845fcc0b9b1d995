/*
 * Wraps a CountdownUpdater as a one-argument Kotlin function that passes each argument and the
 * callback to IdentityUtil.dispatch, then returns that argument.
 */
package app.emission;

import pritano.CountdownUpdater;

import app.identity.IdentityUtil;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function1 {
  public final CountdownUpdater callback;

  public CallbackAdapter(CountdownUpdater callback) {
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object object) {
    IdentityUtil.dispatch(object, callback);
    return object;
  }
}
