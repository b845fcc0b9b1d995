/*
 * Navigator for the protection intro screen: every action first logs an analytics event built from
 * its fixed analytics context, then acts on the shared security flow view model. Construction
 * itself logs the opened event, so how often the presenter is created decides how often that event
 * is sent; the intro screen remembers it per entry key. Back closes the flow, continue shows the
 * entry's remaining steps, and the no-online-banking action opens a URL taken from a string
 * resource.
 */
package app.compose;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import fi.eventbrokers.sporttipassimobile.R;
import app.infoentry.InformationEntryAnalytics;
import app.infoentry.InformationEntryAnalyticsContext;
import app.infoentry.InformationEntryNavigator;
import text.format.TextSource;

public final class ProtectionIntroPresenter implements InformationEntryNavigator {
    public final InformationEntryAnalyticsContext eventData;
    public final SecurityCoordinatorEntryKey.Context entryPoint;
    public final SecurityFlowViewModel viewModel;

    public ProtectionIntroPresenter(InformationEntryAnalyticsContext eventData, SecurityFlowViewModel viewModel, SecurityCoordinatorEntryKey.Context entryPoint) {
        this.eventData = eventData;
        this.viewModel = viewModel;
        this.entryPoint = entryPoint;
        // The analytics object is read through the view model's analytics holder on each use
        // rather than kept in a field here.
        Analytics analyticsRepository = (Analytics) ((ah0.l_2) viewModel.analytics).getValue();
        ph0.k_2.h(analyticsRepository, "analyticsRepository");
        InformationEntryAnalytics.trackInformationEntry(eventData, analyticsRepository, AnalyticsEvent.PROTECTION_INTRO_OPENED);
    }

    @Override
    public final void onBack() {
        SecurityFlowViewModel viewModel = this.viewModel;
        Analytics analyticsRepository = (Analytics) ((ah0.l_2) viewModel.analytics).getValue();
        ph0.k_2.h(analyticsRepository, "analyticsRepository");
        InformationEntryAnalytics.trackInformationEntry(this.eventData, analyticsRepository, AnalyticsEvent.PROTECTION_INTRO_CLOSED);
        // Tracking is called before close, so the closed event goes out before the flow ends.
        viewModel.close();
    }

    @Override
    public final void onContinue() {
        SecurityFlowViewModel viewModel = this.viewModel;
        Analytics analyticsRepository = (Analytics) ((ah0.l_2) viewModel.analytics).getValue();
        ph0.k_2.h(analyticsRepository, "analyticsRepository");
        InformationEntryAnalytics.trackInformationEntry(this.eventData, analyticsRepository, AnalyticsEvent.PROTECTION_INTRO_CONTINUE_CLICKED);
        viewModel.showNextStep(this.entryPoint.stepsLeft, false);
    }

    @Override
    public final void onNoOnlineBanking() {
        SecurityFlowViewModel viewModel = this.viewModel;
        Analytics analyticsRepository = (Analytics) ((ah0.l_2) viewModel.analytics).getValue();
        ph0.k_2.h(analyticsRepository, "analyticsRepository");
        InformationEntryAnalytics.trackInformationEntry(this.eventData, analyticsRepository, AnalyticsEvent.PROTECTION_INTRO_NO_ONLINE_BANKING);
        oh0.l_2<TextSource, ah0.i0_2> onOpenUrl = viewModel.onOpenUrl;
        Object[] formatArgs = new Object[0];
        // The URL is passed as a string resource with an empty format argument list; turning it
        // into text is left to onOpenUrl.
        onOpenUrl.invoke(new TextSource.StringId(bh0.q_2.V(formatArgs), R.string.security_dont_have_online_banking_url));
    }
}
