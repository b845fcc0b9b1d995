/*
 * Supplies the single rating configuration for the benefit info screen. It pairs a prompt screen
 * with an app-view-displayed analytics event tagged with view_name benefit_info; the static block
 * builds both once, and the getters return them unchanged.
 */
package norsalia;

import ah0.Pair;

import app.collections.j0_2;

import app.ratingprompt.AppRatingPrompt;

import app.analytics.AnalyticsEvent;

import java.util.Map;

public final class NorsaLiaConfiguration implements RatingConfiguration {
    public static final NorsaLiaConfiguration INSTANCE = new NorsaLiaConfiguration();
    public static final AnalyticsEvent event;
    public static final AppRatingPrompt screen;

    @Override
    public final boolean equals(Object other) {
        // Any instance counts as equal and hashCode is a constant, which matches use through the
        // one INSTANCE.
        return other instanceof NorsaLiaConfiguration;
    }

    @Override
    public final int hashCode() {
        return -498103147;
    }

    @Override
    public final String toString() {
        return "NorsaLiaConfiguration";
    }

    @Override
    public final AnalyticsEvent getEvent() {
        return event;
    }

    @Override
    public final AppRatingPrompt getScreen() {
        return screen;
    }

    static {
        // INSTANCE is created before this block runs, which works because the class has no
        // constructor code that reads either field.
        screen = AppRatingPrompt.APP_BENEFIT_INFO_RATING;
        AnalyticsEvent.AnalyticsEventType type = AnalyticsEvent.AnalyticsEventType.APP_VIEW_DISPLAYED;
        Map map = j0_2.h(new Pair<>("view_name", "benefit_info"));
        event = new AnalyticsEvent(type, map);
    }
}
