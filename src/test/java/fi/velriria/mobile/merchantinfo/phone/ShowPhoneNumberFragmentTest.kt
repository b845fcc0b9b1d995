/*
 * Runs ShowPhoneNumberFragment under a plain Application instead of the app's own, so the test
 * starts Koin itself with the launcher and discovery modules and a NavigationLauncher that does
 * nothing. A signed-in User is set on the PaymentStateMachine before the fragment is created. The
 * main looper is then idled, so work the fragment posted there has run before the title and phone
 * number views are read. Koin is stopped after the test.
 */
package fi.velriria.mobile.merchantinfo.phone

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import app.calmetia.state.PaymentStateMachine
import app.menu.NavigationLauncher
import domain.user.Country
import domain.user.User
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.discovery.discoveryModule
import fi.velriria.mobile.launcher.launcherModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * With this application class, nothing starts Koin, which is why the test starts it itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShowPhoneNumberFragmentTest {

    /** The screen only opens other screens on request; none is asked for here. */
    private object NoLauncher : NavigationLauncher {
        /**
         * Every override is empty: a call is ignored rather than failing the test.
         */
        override fun startActivityByName(name: String?) {}
        override fun setLoginLauncher(activityResultLauncher: ActivityResultLauncher<Intent>?) {}
        override fun setLoginIntentConfigurator(function1: Function1<in Intent, Unit>?) {}
        override fun setMainLauncher(activityResultLauncher: ActivityResultLauncher<Intent>?) {}
        override fun launchIntent(activity: FragmentActivity?, url: String?) {}
        override fun setMainIntentConfigurator(function1: Function1<in Intent, Unit>?) {}
    }

    /**
     * Stops the Koin started in the test, so the next startKoin finds none running.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theScreenShowsTheSignedInUsersPhoneNumber() {
        // startKoin returns the KoinApplication, and its koin resolves the dependencies below.
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(launcherModule, discoveryModule, module { single<NavigationLauncher> { NoLauncher } })
        }.koin
        // The user is set before the fragment exists, so it is already there when the fragment
        // reads it.
        koin.get<PaymentStateMachine>().callback =
            User(1, "employee", "Test", "User", Country.FINLAND, phoneNumberPrefix = "+358", phoneNumber = "401234567")

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, before the looper is idled.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ShowPhoneNumberFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.show_phone_number_title), activity.findViewById<TextView>(R.id.titleText).text.toString())
        // The prefix and the number are joined by one space: "+358" and "401234567" give "+358
        // 401234567".
        assertEquals("+358 401234567", activity.findViewById<TextView>(R.id.valueText).text.toString())
    }
}
