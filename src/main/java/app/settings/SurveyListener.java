package app.settings;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;

import app.bindings.UserProfileBinding;

import app.menu.NavigationCommand;

import app.ui.lambdas.UserViewModel;

import ah0.Pair;

import app.collections.MapsKt;
import app.collections.q_2;

import fi.velriria.mobile.common.view.survey.SurveyView;
import fi.eventbrokers.sporttipassimobile.R;

import java.util.List;

import text.format.TextSource;

import tracking.EventLogger;

/**
 * Handles survey actions on the user profile screen; surveyAction selects the behavior.
 */
public final class SurveyListener implements SurveyView.ActionListener {
    public final UserProfileBinding fragment;
    public final int surveyAction;

    public SurveyListener(UserProfileBinding userProfileBinding, int i) {
        this.fragment = userProfileBinding;
        this.surveyAction = i;
    }

    @Override // fi.velriria.mobile.common.view.survey.SurveyView.ActionListener
    public final void invoke() {
        // 5 logs a click and opens the survey page, 4 logs a dismissal, and any other value does
        // nothing.
        switch (this.surveyAction) {
            case 5:
                UserViewModel userViewModel = this.fragment.viewModel;
                // Both branches do nothing when no view model is bound.
                if (userViewModel != null) {
                    Analytics analytics = userViewModel.settings;
                    AnalyticsEvent analyticsEvent = AnalyticsEvent.SURVEY_CLICKED;
                    analytics.logEvent(analyticsEvent, MapsKt.mapOf(new Pair<>(AnalyticsParam.CLICK_PLACE, "user_profile")));
                    // No format arguments are passed to the survey URL string resource.
                    List list = q_2.V(new Object[0]);
                    userViewModel.navigate(new NavigationCommand.OpenWebPageCommand(new TextSource.StringId(list, R.string.survey_url_2025_winter)));
                    return;
                }
                return;
            case 4:
                UserViewModel userViewModel2 = this.fragment.viewModel;
                if (userViewModel2 != null) {
                    Analytics analytics2 = userViewModel2.settings;
                    AnalyticsEvent analyticsEvent2 = AnalyticsEvent.SURVEY_DISMISSED;
                    // Tags the dismissal with the same CLICK_PLACE value as the click event, so
                    // both can be compared.
                    EventLogger.logWithParam(AnalyticsParam.CLICK_PLACE, "user_profile", analytics2, analyticsEvent2);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
