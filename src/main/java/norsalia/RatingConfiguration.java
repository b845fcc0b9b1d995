package norsalia;

import fa0.AppRatingPrompt;

import ia0.AnalyticsEvent;

import java.io.Serializable;

/**
 * Extends Serializable, so every implementation must keep its state serializable.
 */
public interface RatingConfiguration extends Serializable {
    public AnalyticsEvent getEvent();
    AppRatingPrompt getScreen();
}
