package tracking

import android.app.Activity
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

/** Reports the screen the user sees (Firebase Analytics' screen_view event). */
fun trackScreen(activity: Activity, screenName: String) {
    FirebaseAnalytics.getInstance(activity).logEvent(
        FirebaseAnalytics.Event.SCREEN_VIEW,
        bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to screenName, FirebaseAnalytics.Param.SCREEN_CLASS to activity.javaClass.simpleName)
    )
}
