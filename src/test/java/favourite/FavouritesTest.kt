/*
 * Runs the favourites and site-info paths against the stub backend from BackendRule and an
 * in-memory Room database under Robolectric, wired through Koin. Each test must call start first:
 * it seeds two lunch sites on the server before Koin starts, and it keeps the Koin instance the
 * tests resolve from. tearDown closes the database held by whatever Koin context is running. The
 * tests read flows away from the runBlocking thread and wait for the first Success or non-empty
 * emission, because the flows can emit other states first.
 */
package favourite

import java.util.concurrent.Executors
import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import app.di3.httpStackModule
import app.site.SiteDao
import app.site.UserRelationDao
import backend.DiscoveryEndpoints
import domain.resource.Resource
import fi.velriria.mobile.data.core.LocalDatabaseImpl
import fi.velriria.mobile.discovery.discoveryModule
import info.InfoDao
import info.InfoSiteLocal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import location.Coordinates
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import site.model.SiteFilterKind
import site.model.SiteUseCaseFactory
import site.model.UserSites
import siteinfo.FavouriteStore
import testsupport.BackendRule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavouritesTest {

    @get:Rule
    val backend = BackendRule()
    private lateinit var koin: Koin

    /** The app's local database, as the data part's Room class builds it. */
    private val database = module {
        // The database is in memory, so every test starts empty, and queries and transactions run
        // on their own thread pools rather than on the test thread.
        single { Room.inMemoryDatabaseBuilder(get(), LocalDatabaseImpl::class.java)
            .setQueryExecutor(Executors.newCachedThreadPool()).setTransactionExecutor(Executors.newCachedThreadPool()).build() }
        single<RoomDatabase> { get<LocalDatabaseImpl>() }
        // Each DAO is taken from the one database single, so the stores all share the same tables
        // under the interface types the modules ask for.
        single<SiteDao> { get<LocalDatabaseImpl>().getReceiptDao() }
        single<UserRelationDao> { get<LocalDatabaseImpl>().getCardDao() }
        single<InfoDao> { get<LocalDatabaseImpl>().getTokenDao() }
    }

    private fun start() {
        // The phone entry is added to site 1's record through apply on the value addSite returns,
        // and the first test reads it back.
        DiscoveryEndpoints.addSite(backend.server, 1, "Lounas Kallio", "lunch", 60.1841, 24.9497)
            .apply { put("phone", "+358 9 123 456") }
        DiscoveryEndpoints.addSite(backend.server, 2, "Lounas Tampere", "lunch", 61.4978, 23.7610)
        // The modules are listed after the sites are added, so anything those modules fetch early
        // already finds both sites.
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(httpStackModule, database, discoveryModule)
        }.koin
    }

    @After
    fun tearDown() {
        // Both getOrNull calls let teardown finish even when no Koin context or no database was
        // ever created.
        GlobalContext.getOrNull()?.getOrNull<LocalDatabaseImpl>()?.close()
    }

    @Test
    fun merchantInfoComesWithItsContactDetails() = runBlocking {
        start()
        val info = withContext(Dispatchers.IO) {
            // The flow can emit non-success states before the stored info, so only the first
            // Success is taken.
            koin.get<FavouriteStore>().getInfoSite(1).filter { it is Resource.Success<*> }.first()
        }.let { (it as Resource<*>).data } as InfoSiteLocal

        assertEquals("Lounas Kallio", info.site.name)
        assertEquals("+358 9 123 456", info.info.phone)
    }

    @Test
    fun aSiteMarkedFavouriteIsListedAmongTheFavourites() = runBlocking {
        start()
        val toggle = koin.get<ToggleFavouriteUseCase>()
        // toList collects the toggle's flow until it completes, so the marking has finished before
        // its last emission is checked.
        val marking = toggle.execute(ToggleFavouriteUseCase.FavouriteParams(true, 1)).toList()
        assertTrue(marking.last() is Resource.Success<*>)

        val favourites = withContext(Dispatchers.IO) {
            koin.get<SiteUseCaseFactory>()
                .createUserRelationFlow("lunch", Coordinates(60.1699, 24.9384, null), listOf(SiteFilterKind.FAVOURITES))
                .filter { (it as UserSites).sites.isNotEmpty() }
                .first() as UserSites
        }
        assertEquals(listOf("Lounas Kallio"), favourites.sites.map { it.name })
        // The result names only the relation kinds the request asked for.
        assertEquals(listOf(SiteFilterKind.FAVOURITES), favourites.availableUserRelations)
    }
}
