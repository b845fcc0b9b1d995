/*
 * Lets a ThrottledEmitter act as a LiveData Observer, forwarding each change to it and taking
 * equality and hash from it.
 */
package app.emission;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

public final class ThrottledEmitterWrapper implements Observer, FunctionAdapter {
  public final ThrottledEmitter throttle;

  public ThrottledEmitterWrapper(ThrottledEmitter throttle) {
    this.throttle = throttle;
  }

  @Override
  public final Function<?> getFunctionDelegate() {
    return throttle;
  }

  @Override
  public final void onChanged(Object object) {
    throttle.invoke(object);
  }

  @Override
  public final boolean equals(Object object) {
    // ThrottledEmitter does not override equals, so this matches only another wrapper around the
    // same instance.
    return object instanceof Observer && object instanceof FunctionAdapter
        ? throttle.equals(((FunctionAdapter) object).getFunctionDelegate())
        : false;
  }

  @Override
  public final int hashCode() {
    return throttle.hashCode();
  }
}
