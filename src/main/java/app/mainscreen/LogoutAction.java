/*
 * Callback run once logout finishes: it records a LOGOUT_COMPLETE event tagged with source
 * "backend", then asks the view model to open the "LOGIN" activity. The event is logged first, so
 * it is recorded even if navigation changes the screen right after.
 */
package app.mainscreen;

import kotlin.Pair;
import kotlin.Unit;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;

import app.menu.NavigationCommand;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;

import shared.IntentModifier;

/**
 * Logs the completed logout and navigates to the login screen.
 */
public final class LogoutAction implements Function0<Unit> {

  public final MainViewModel viewModel;

  public LogoutAction(MainViewModel viewModel) {

    this.viewModel = viewModel;
  }

  @Override
  public final Unit invoke() {

    MainViewModel viewModel = this.viewModel;
    Analytics analytics = viewModel.getAnalytics();
    AnalyticsEvent event = AnalyticsEvent.LOGOUT_COMPLETE;
    AnalyticsParam param = AnalyticsParam.SOURCE;
    analytics.logEvent(
      event, MapsKt.mapOf(
      new Pair<>(param, "backend")
    )); 
    // The IntentModifier argument adjusts the Intent that the navigation layer builds for this
    // command.
    viewModel.navigate(
      new NavigationCommand.ActivityCommand(
        "LOGIN", new IntentModifier(1))
    );    
    return Unit.INSTANCE;
  }
}
