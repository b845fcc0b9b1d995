/*
 * Runs the site use case from discoveryModule over the app's HTTP stack and an in-memory Room
 * database, with sites served by BackendRule's server, and checks the type and radius filtering
 * and the distance worked out. Koin is started globally inside the test, and the database module
 * binds LocalDatabaseImpl and its DAOs as the app does; tearDown closes that database.
 */
package fi.velriria.mobile.data.site

import java.util.concurrent.Executors
import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import app.di3.httpStackModule
import app.site.SiteDao
import app.site.SiteLocal
import app.site.UserRelationDao
import backend.DiscoveryEndpoints
import fi.velriria.mobile.data.core.LocalDatabaseImpl
import fi.velriria.mobile.discovery.discoveryModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import location.Coordinates
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import site.model.SiteUseCaseFactory
import testsupport.BackendRule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SiteRepositoryImplTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    /** The app's local database, as the data part's Room class builds it. */
    private val database = module {
        // Built in memory so nothing survives the test. Room's queries and transactions run on
        // these cached thread pools.
        single { Room.inMemoryDatabaseBuilder(get(), LocalDatabaseImpl::class.java)
            .setQueryExecutor(Executors.newCachedThreadPool()).setTransactionExecutor(Executors.newCachedThreadPool()).build() }
        // The DAO getters are bound under the interfaces the discovery module asks for.
        single<RoomDatabase> { get<LocalDatabaseImpl>() }
        single<SiteDao> { get<LocalDatabaseImpl>().getReceiptDao() }
        single<UserRelationDao> { get<LocalDatabaseImpl>().getCardDao() }
    }

    @After
    fun tearDown() {
        // getOrNull at both steps lets teardown run even when the test failed before startKoin ran
        // or before the database was created.
        GlobalContext.getOrNull()?.getOrNull<LocalDatabaseImpl>()?.close()
    }

    @Test
    fun sitesAroundALocationComeFromTheBackendWithTheirDistance() = runBlocking {
        // One lunch site near the user, one lunch site far outside 2 km, and a sport site beside
        // the first, so the radius and the type are each tested on their own.
        DiscoveryEndpoints.addSite(server, 1, "Lounas Kallio", "lunch", 60.1841, 24.9497)
        DiscoveryEndpoints.addSite(server, 2, "Lounas Tampere", "lunch", 61.4978, 23.7610)
        DiscoveryEndpoints.addSite(server, 3, "Kallio Gym", "sport", 60.1845, 24.9500)
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(httpStackModule, database, discoveryModule)
        }.koin

        // Asks for lunch sites within 2000 m of the given point; first() takes the flow's first
        // emission.
        val sites = koin.get<SiteUseCaseFactory>()
            .createBenefitFlow("lunch", Coordinates(60.1699, 24.9384, null), 2000, null)
            .first() as List<SiteLocal>

        // Only the lunch site within 2 km of the user: its distance is worked out from the
        // stored coordinates.
        assertEquals(listOf("Lounas Kallio"), sites.map { it.name })
        // Lounas Kallio is about 0.0142° north and 0.0113° east of the user. At latitude 60° that
        // is roughly 1.58 km and 0.63 km, about 1.7 km in a straight line.
        assertTrue(sites[0].distance!! in 1700..1800)
        // The whole result comes from a single POST to the nearby endpoint.
        assertEquals(listOf("POST /discovery/v1/nearby"), server.calls)
    }
}
