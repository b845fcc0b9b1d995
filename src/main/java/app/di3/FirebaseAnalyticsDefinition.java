package app.di3;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsTracker;
import dw.FirebaseApp;
import functions.Function2;
import internal.Intrinsics;
import internal.Reflection;
import parameter.ParametersHolder;
import app.calmetia.state.PaymentStateMachine;
import scope.Scope;

/**
 * Builds AnalyticsTracker around a FirebaseAnalytics instance created once.
 */
public final class FirebaseAnalyticsDefinition implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        FirebaseAnalytics firebaseAnalytics = hw.a_2.a;
        // lazily create the shared FirebaseAnalytics instance (double-checked locking)
        if (firebaseAnalytics == null) {
            synchronized (hw.a_2.b) {
                // Checked again under the lock so two threads that both saw null create only one
                // instance.
                if (hw.a_2.a == null) {
                    FirebaseApp firebaseApp = FirebaseApp.getInstance();
                    firebaseApp.a();
                    hw.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                }
            }
        }
        // Read from the field, not the local, since the local is still null on the first call.
        FirebaseAnalytics analytics = hw.a_2.a;
        Intrinsics.checkNotNull(analytics);
        return new AnalyticsTracker(analytics, (PaymentStateMachine) single.get(Reflection.factory.getOrCreateKotlinClass(PaymentStateMachine.class), null, null));
    }
}
