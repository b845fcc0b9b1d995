/*
 * Produces an AnalyticsTracker that pairs a shared FirebaseAnalytics instance with the
 * PaymentStateMachine from the Koin scope. The analytics instance is kept in
 * SharedFirebaseAnalytics.instance and is created here only while that field is null, under
 * SharedFirebaseAnalytics.lock, so later invocations reuse it.
 */
package app.di3;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsTracker;
import com.google.firebase.FirebaseApp;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import app.calmetia.state.PaymentStateMachine;
import org.koin.core.scope.Scope;

public final class FirebaseAnalyticsDefinition implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        FirebaseAnalytics firebaseAnalytics = SharedFirebaseAnalytics.instance;
        // lazily create the shared FirebaseAnalytics instance (double-checked locking)
        if (firebaseAnalytics == null) {
            synchronized (SharedFirebaseAnalytics.lock) {
                // Re-checked under the lock because another thread may have filled the field
                // between the first read and taking the lock.
                if (SharedFirebaseAnalytics.instance == null) {
                    // FirebaseApp.getInstance requires the default app to be initialized already
                    // and throws otherwise.
                    FirebaseApp firebaseApp = FirebaseApp.getInstance();
                    SharedFirebaseAnalytics.instance = FirebaseAnalytics.getInstance(firebaseApp.getApplicationContext());
                }
            }
        }
        // Read again instead of reusing the earlier local, which is still null on the path that
        // just created the instance.
        FirebaseAnalytics analytics = SharedFirebaseAnalytics.instance;
        Intrinsics.checkNotNull(analytics);
        return new AnalyticsTracker(analytics, (PaymentStateMachine) single.get(Reflection.getOrCreateKotlinClass(PaymentStateMachine.class), null, null));
    }
}
