package testsupport

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import app.di3.BaseUrlSetting
import backend.StubServer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment

/**
 * Starts the backend stand-in (stubs/backend/backend/StubServer with every part's *Endpoints)
 * and points the app's base URL setting (default SharedPreferences, key
 * R.string.preference_key_base_url) at it. Call it before the app's Retrofit is first built
 * (before Koin resolves "retrofit-default"); close the server after the test.
 */
object TestBackend {

    @JvmStatic
    fun start(): StubServer {
        val server = StubServer().start()
        BaseUrlSetting.write(RuntimeEnvironment.getApplication(), server.baseUrl())
        return server
    }

    /** Firebase (the analytics), which its provider sets up in the app but not under Robolectric. */
    @JvmStatic
    fun firebase() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build())
        }
    }

    /** A Koin module whose analytics facade hands each tracked event and its parameters to [record]. */
    @JvmStatic
    fun analytics(record: (AnalyticsEvent, Map<AnalyticsParam, Any?>) -> Unit) = module {
        single<Analytics> {
            object : Analytics {
                override fun track(event: AnalyticsEvent, parameters: Map<AnalyticsParam, Any?>) = record(event, parameters)

                override fun isTrackingEnabled() = true

                override fun setTrackingEnabled(enabled: Boolean) = Unit
            }
        }
    }
}
