package fi.velriria.mobile.onboarding

import android.content.Intent
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import fi.eventbrokers.sporttipassimobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    @After
    fun tearDown() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun loginHandOffShowsTheFlowAndBackOnItsFirstScreenLeaves() {
        // Firebase (the analytics) is set up by its provider in the app; not under Robolectric.
        FirebaseApp.initializeApp(
            RuntimeEnvironment.getApplication(),
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build()
        )
        // The intent of ActivityLauncher's LOGIN hand-off (task cleared), from MainApplication.
        val intent = Intent(RuntimeEnvironment.getApplication(), OnboardingActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()

        assertNotNull(activity.findViewById(R.id.onboarding_host))
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.onboarding_nav_host)!!
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is OnboardingFragment)
        assertEquals("", activity.getDisplayText())
        // No auto-login was attempted, so no access-token refresh and no session-expired dialog.
        assertNull(ShadowDialog.getLatestDialog())

        // Back on the login flow's first screen leaves the host.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}
