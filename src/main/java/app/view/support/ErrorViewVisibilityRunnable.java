/*
 * Deferred task that logs an ErrorView's resource name with its old and new visibility, then
 * applies the stored visibility.
 */
package app.view.support;

import android.view.View;

import fi.velriria.mobile.common.view.ViewUtilsKt;
import fi.velriria.mobile.common.view.error.ErrorView;

public final class ErrorViewVisibilityRunnable implements Runnable {

  public final ErrorView view;
  public final int visibility;

  public ErrorViewVisibilityRunnable(ErrorView view, int visibility) {
    this.view = view;
    this.visibility = visibility;
  }

  @Override
  public final void run() {
    logging.AppLogger.ConsoleLogger consoleLogger = logging.AppLogger.instance;
    View errorView = view;
    String resourceName = ViewUtilsKt.getResourceName(errorView);
    // Captured before the change so the log line shows the transition, for example 8 -> 0 when
    // going from GONE to VISIBLE.
    int currentVisibility = errorView.getVisibility();
    int targetVisibility = visibility;
    consoleLogger.log(resourceName + ".animateSnackbarToVisibility(" + currentVisibility + " -> " + targetVisibility + ")");

    errorView.setVisibility(targetVisibility);
  }
}
