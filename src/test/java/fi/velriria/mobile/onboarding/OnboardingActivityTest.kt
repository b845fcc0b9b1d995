package fi.velriria.mobile.onboarding

import android.content.Intent
import androidx.work.impl.WorkManagerImpl
import fi.eventbrokers.sporttipassimobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    @After
    fun tearDown() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun loginHandOffShowsTheHostWithoutSessionExpiredDialog() {
        // The intent of ActivityLauncher's LOGIN hand-off (task cleared), from MainApplication.
        val intent = Intent(RuntimeEnvironment.getApplication(), OnboardingActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()

        assertNotNull(activity.findViewById(R.id.onboarding_host))
        assertEquals("", activity.getDisplayText())
        // No auto-login was attempted, so no access-token refresh and no session-expired dialog.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
