package app.ui.lambdas

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import app.menu.NavigationCommand

suspend fun logoutCoroutine(viewModel: UserViewModel): Unit {
    // Runs before tracking and navigation, so LOGIN opens only after it returns.
    viewModel.userStore.execute(Unit);
    val settings = viewModel.settings;
    val event = AnalyticsEvent.LOGOUT_COMPLETE;
    val param = AnalyticsParam.SOURCE;
    val value = "user_profile";
    val pair = Pair(param, value);
    val map = mapOf(pair);
    settings.track(event = event, parameters = map);
    // Arity 0 sets ONBOARDING_START on the launch intent.
    val command = NavigationCommand.ActivityCommand("LOGIN", SettingsActionFunction(0));
    viewModel.navigate2(command = command);
}
