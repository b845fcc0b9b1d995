/*
 * Handles a survey prompt on the user profile binding, with the action fixed at construction.
 * Action 5 logs SURVEY_CLICKED and opens the survey web page from a string resource, 4 logs
 * SURVEY_DISMISSED only, and any other value does nothing.
 */
package app.settings;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;

import app.bindings.UserProfileBinding;

import app.menu.NavigationCommand;

import app.ui.lambdas.UserViewModel;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import fi.velriria.mobile.common.view.survey.SurveyView;
import fi.eventbrokers.sporttipassimobile.R;

import java.util.List;

import text.format.TextSource;


public final class SurveyListener implements SurveyView.SurveyListener {
    public final UserProfileBinding fragment;
    public final int surveyAction;

    public SurveyListener(UserProfileBinding userProfileBinding, int i) {
        this.fragment = userProfileBinding;
        this.surveyAction = i;
    }

    @Override // fi.velriria.mobile.common.view.survey.SurveyView.SurveyListener
    public final void onSurvey() {
        // The view model is read from the binding on each call, so neither case does anything
        // while it is null.
        switch (this.surveyAction) {
            case 5:
                UserViewModel userViewModel = this.fragment.viewModel;
                if (userViewModel != null) {
                    Analytics analytics = userViewModel.getSettings();
                    AnalyticsEvent analyticsEvent = AnalyticsEvent.SURVEY_CLICKED;
                    // Both cases tag their event, through the Analytics object from getSettings(),
                    // with CLICK_PLACE set to "user_profile".
                    analytics.logEvent(analyticsEvent, MapsKt.mapOf(new Pair<>(AnalyticsParam.CLICK_PLACE, "user_profile")));
                    List list = CollectionsKt.emptyList();
                    // Navigation goes through the view model as an OpenWebPageCommand whose page
                    // is a string resource id with an empty list, so the address comes from
                    // resources, not code.
                    userViewModel.navigate(new NavigationCommand.OpenWebPageCommand(new TextSource.StringId(list, R.string.survey_url_2025_winter)));
                    return;
                }
                return;
            case 4:
                UserViewModel userViewModel2 = this.fragment.viewModel;
                if (userViewModel2 != null) {
                    Analytics analytics2 = userViewModel2.getSettings();
                    AnalyticsEvent analyticsEvent2 = AnalyticsEvent.SURVEY_DISMISSED;
                    analytics2.logEvent(analyticsEvent2, MapsKt.mapOf(new Pair<>(AnalyticsParam.CLICK_PLACE, "user_profile")));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
