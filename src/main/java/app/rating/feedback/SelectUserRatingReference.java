/*
 * Runs when a rating is picked on the feedback screen. It logs the choice, marks the picked rating
 * in the Feedback state and decides whether the feedback form may show. Under the overall-app
 * prompt it also passes a positive pick on to setFeedbackAllowed(true). All of these steps use the
 * VeldaTixViewModel that VeldaTixScreen supplies as receiver.
 */
package app.rating.feedback;

import ah0.i0_2;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;

import norsalia.RatingConfiguration;

import app.collections.j0_2;
import app.collections.t_2;

import java.util.ArrayList;

import ratingprompt.AppRatingPrompt;

import veldatix.VeldaTixUiState;
import app.veldatix.VeldaTixViewModel;
import veldatix.UserRating;

public final class SelectUserRatingReference extends ph0.j_2 implements oh0.l_2 {
    @Override
    public final Object invoke(Object value) {
        UserRating userRating = (UserRating) value;
        ph0.k_2.h(userRating, "p0");
        VeldaTixViewModel viewModel = (VeldaTixViewModel) b;
        RatingConfiguration ratingConfiguration = viewModel.ratingConfiguration;
        UserRating.Sentiment sentiment = userRating.sentiment;
        Analytics tracker = viewModel.analytics;
        AnalyticsEvent analyticsEvent = AnalyticsEvent.RATING_EMOJI_CLICKED;
        AnalyticsParam analyticsParam = AnalyticsParam.RATING;
        Integer weight = userRating.weight;
        // Logged before any state check, so the event fires even when the current state is not
        // Feedback.
        tracker.logEvent(analyticsEvent, j0_2.h(new ah0.q_2<>(analyticsParam, weight)));
        VeldaTixUiState uiState = viewModel.getUiState();
        boolean isFeedback = uiState instanceof VeldaTixUiState.Feedback;
        VeldaTixUiState.Feedback currentFeedback = null;
        if (isFeedback) {
            VeldaTixUiState.Feedback feedback = (VeldaTixUiState.Feedback) uiState;
            Iterable<UserRating> userRatings = (Iterable) feedback.userRatings;
            ArrayList updatedRatings = new ArrayList<>(t_2.p(userRatings, 10));
            for (UserRating otherRating : userRatings) {
                // Each entry is rebuilt with selected set by ph0.k_2.c against the picked rating
                // and its enabled value copied, so only entries matching the pick end up selected.
                boolean selected = ph0.k_2.c(otherRating, userRating);
                UserRating.Sentiment otherSentiment = otherRating.sentiment;
                boolean enabled = otherRating.enabled;
                ph0.k_2.h(otherSentiment, "type");
                updatedRatings.add(new UserRating(otherSentiment, selected, enabled));
            }
            boolean allowFeedback;
            // Feedback stays allowed once allowed, and a NEGATIVE pick always allows it; any other
            // polarity allows it unless the prompt is APP_OVERALL_RATING. Example: not yet
            // allowed, a POSITIVE pick and an APP_OVERALL_RATING prompt give false here.
            if (!feedback.allowFeedback && sentiment.polarity != UserRating.Polarity.NEGATIVE) {
                AppRatingPrompt prompt = ratingConfiguration.getPrompt();
                prompt.getClass();
                if (prompt == AppRatingPrompt.APP_OVERALL_RATING) {
                    allowFeedback = false;
                } else {
                    allowFeedback = true;
                }
            } else {
                allowFeedback = true;
            }
            uiState = VeldaTixUiState.Feedback.copy(feedback, updatedRatings, allowFeedback, null, 25);
        }
        // Written back in every case; for a non-Feedback state this stores the value just read.
        viewModel.setUiState(uiState);
        if (sentiment.polarity == UserRating.Polarity.POSITIVE) {
            AppRatingPrompt prompt = ratingConfiguration.getPrompt();
            prompt.getClass();
            if (prompt == AppRatingPrompt.APP_OVERALL_RATING) {
                // The state is read again after the write. In the example above the copy holds
                // allowFeedback false, so setFeedbackAllowed(true) is called.
                VeldaTixUiState updatedState = viewModel.getUiState();
                if (updatedState instanceof VeldaTixUiState.Feedback) {
                    currentFeedback = (VeldaTixUiState.Feedback) updatedState;
                }
                if (currentFeedback != null && !currentFeedback.allowFeedback) {
                    viewModel.setFeedbackAllowed(true);
                }
            }
        }
        return i0_2.a;
    }

    public SelectUserRatingReference(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(arity, receiver, ownerClass, name, signature, flags);
    }
}
