/*
 * Checks that, once Firebase is set up, analyticsModule gives an AnalyticsTracker for Analytics,
 * and that tracking an event through it does not throw.
 */
package analytics

import android.app.Application
import app.calmetia.state.PaymentStateMachine
import app.di3.analyticsModule
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsModuleTest {

    @Test
    fun analyticsResolvesToTheFirebaseTrackerWhenTheAppStarts() {
        // What FirebaseInitProvider does when the app starts: Firebase from the google_* values.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // A proxy whose every method returns null. It is registered as a single so that any
        // definition asking for a PaymentStateMachine gets one.
        val stateMachine = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaymentStateMachine::class.java)) { _, _, _ -> null } as PaymentStateMachine
        val koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication())
            modules(analyticsModule, module { single { stateMachine } })
        }.koin
        val analytics = koin.get<Analytics>()
        assertTrue(analytics is AnalyticsTracker)
        // No assertion follows, so the test fails only if track throws.
        analytics.track(AnalyticsEvent.MAP_OPEN, mapOf(AnalyticsParam.SOURCE to "test"))
    }
}
