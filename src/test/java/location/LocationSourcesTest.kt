package location

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.location.LocationManager
import domain.resource.AuthError
import domain.resource.Resource
import kotlinx.coroutines.flow.first
import location.huawei.AndroidLocalSource
import location.huawei.LocationRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
        // The Google (fused) source, which the app uses where the Play services are.
        val location: LocationDataSource = LocationRepositoryImpl(app, AndroidLocalSource(app))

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
