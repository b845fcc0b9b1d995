/*
 * Logs the user out, then records a LOGOUT_COMPLETE analytics event with source user_profile, and
 * finally navigates to the LOGIN activity.
 */
package app.ui.lambdas

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import app.menu.NavigationCommand
import shared.IntentModifier

suspend fun logoutCoroutine(viewModel: UserViewModel): Unit {
    // Logout runs first, so tracking and navigation happen only once execute returns without
    // throwing.
    viewModel.logoutUser.execute(Unit);
    val settings = viewModel.settings;
    val event = AnalyticsEvent.LOGOUT_COMPLETE;
    val param = AnalyticsParam.SOURCE;
    val value = "user_profile";
    val pair = Pair(param, value);
    val map = mapOf(pair);
    settings.track(event = event, parameters = map);
    // Sets ONBOARDING_START on the launch intent (SettingsActionFunction's arity 0, which stands
    // as shared.IntentModifier).
    val command = NavigationCommand.ActivityCommand("LOGIN", IntentModifier(0));
    viewModel.navigate(command);
}
