package paytrail

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common2.Event
import app.mainscreen.BuildInfo
import common.base.BaseViewModel

/**
 * The top-up's payment page (PaytrailWebPageFragment). The page returns to the app through the
 * app's own link (fi.velriria://omaraha?status=...), which is opened in the app (the launcher
 * shows the balances, fetched again) while this page closes; a page that fails to load
 * [MAX_ATTEMPTS] times closes too.
 */
class PaytrailViewModel(private val context: Context) : BaseViewModel() {

    val analytics = Analytics()
    val appInfo = AppInfo()

    private val events = MutableLiveData<Event<ViewEvent>>()
    val viewEvents: LiveData<Event<ViewEvent>> = events

    private val attemptsReached = MutableLiveData<Event<Unit>>()
    val maxAttemptsReached: LiveData<Event<Unit>> = attemptsReached

    private var failedAttempts = 0

    /** A link of the page that is not a web address: the app's own, opened in the app. */
    fun onAppLink(uri: Uri) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // No activity of the app handles this link; the page still closes.
        }
        events.value = Event(ViewEvent.GoBackAndReloadWebPage)
    }

    fun onPageFailed() {
        failedAttempts++
        if (failedAttempts >= MAX_ATTEMPTS) {
            attemptsReached.value = Event(Unit)
        }
    }

    sealed class ViewEvent {
        object GoBackAndReloadWebPage : ViewEvent()
    }

    class Analytics {
        fun getScreenName() = "my_money_top_up_payment"
    }

    class AppInfo {
        fun getAppVersion() = BuildInfo.versionName
    }

    companion object {
        const val MAX_ATTEMPTS = 3
    }
}
