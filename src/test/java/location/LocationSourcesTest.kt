package location

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.location.LocationManager
import domain.resource.AuthError
import domain.resource.Resource
import fi.velriria.mobile.discovery.discoveryModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationSourcesTest {

    private fun Resource<*>.errorType() = (this as Resource.Error).type

    @Test
    fun deniedPermissionAndSwitchedOffServiceAreTheLocationProblemsTheScreensHandle() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val location = koinApplication {
            androidContext(app)
            modules(discoveryModule)
        }.koin.get<LocationDataSource>()

        // Location is on, but the app may not read it: the problem the permission flow fixes.
        assertTrue(location.locationServiceAvailability().first() is Resource.Success)
        assertSame(AuthError.AppLocationError.AppLocationProblemError.INSTANCE, location.lastLocation().first().errorType())

        // With the permission granted but the location service off, asking gives the same problem.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        assertSame(AuthError.AppLocationError.AppLocationProblemError.INSTANCE, location.locationServiceAvailability().first().errorType())
        assertSame(AuthError.AppLocationError.AppLocationProblemError.INSTANCE, location.currentLocation().first().errorType())
    }
}
