/*
 * Pairs a rating prompt screen with the analytics event logged for it, and implementations must be
 * Serializable.
 */
package norsalia;

import app.ratingprompt.AppRatingPrompt;

import app.analytics.AnalyticsEvent;

import java.io.Serializable;

public interface RatingConfiguration extends Serializable {
    public AnalyticsEvent getEvent();
    AppRatingPrompt getScreen();
}
