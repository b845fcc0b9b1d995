package fi.velriria.mobile

import android.content.Intent
import fi.velriria.mobile.launcher.StartRun
import fi.velriria.mobile.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BackendRule
import testsupport.MainScreen

@RunWith(RobolectricTestRunner::class)
class ActivityTerminationServiceTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun removingTheAppsTaskEndsTheSessionSoTheNextStartOpensTheLogin() {
        val main = MainScreen.start(backend.server)
        // The launcher started the service that outlives the app's screens.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = generateSequence { app.nextStartedService }
            .first { it.component?.className == ActivityTerminationService::class.java.name }

        // The user swipes the app away from the recent tasks: its screens end with the task (the
        // main screen's work, such as its lock state and requests, stops with them).
        main.pause().stop().destroy()
        generateSequence { app.nextStartedActivity }.count()
        Robolectric.buildService(ActivityTerminationService::class.java, started).create().startCommand(0, 1)
            .get().onTaskRemoved(Intent(RuntimeEnvironment.getApplication(), fi.velriria.mobile.launcher.LauncherActivity::class.java))

        val run = StartRun.launch(null)
        assertEquals(OnboardingActivity::class.java.name, run.handOff?.component?.className)
    }
}
