package app.di3;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The one FirebaseAnalytics instance FirebaseAnalyticsDefinition creates, and its lock. */
final class SharedFirebaseAnalytics {
    static volatile FirebaseAnalytics instance;
    static final Object lock = new Object();

    private SharedFirebaseAnalytics() {
    }
}
