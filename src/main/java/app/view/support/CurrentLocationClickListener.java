/*
 * Forwards clicks to the CurrentLocationView's currentLocationEnabledListener.
 */
package app.view.support;

import android.view.View;

import fi.velriria.mobile.common.view.CurrentLocationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CurrentLocationClickListener implements View.OnClickListener {

  public final CurrentLocationView view;

  public CurrentLocationClickListener(CurrentLocationView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View it) {
    // The field is read on every click, so a listener set or cleared after construction takes
    // effect; with none set, the click is ignored.
    Function0<Unit> listener = this.view.currentLocationEnabledListener;
    if (listener != null) {
      listener.invoke();
    }
  }
}
