/*
 * Deferred visibility change: invoking it sets the stored visibility on the stored view and
 * returns Unit, so it can run as a callback.
 */
package app.view.support;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisibilitySetter implements Function0 {

  public final View view;
  public final int visibility;

  public VisibilitySetter(View view, int visibility) {
    this.view = view;
    this.visibility = visibility;
  }

  @Override
  public final Object invoke() {
    view.setVisibility(visibility);
    return Unit.INSTANCE;
  }
}
