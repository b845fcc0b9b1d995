/*
 * Runs a search through SearchViewModel with Koin started globally. Koin gets the HTTP, analytics,
 * launcher, discovery and search modules, plus an in-memory database defined here. The view
 * model's state is a StateFlow filled by work on other threads and on the main looper, so the test
 * polls it until the wanted kind of state appears. The stub server offers two sites: one search
 * matches one of them and the other matches none. Teardown stops the view model's work first, then
 * Firebase, the database, Koin and finally the server.
 */
package app.globalsearch

import java.util.concurrent.Executors
import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.room.RoomDatabase
import app.calmetia.state.PaymentStateMachine
import app.di3.analyticsModule
import app.di3.httpStackModule
import app.site.SiteDao
import app.site.UserRelationDao
import backend.DiscoveryEndpoints
import backend.StubServer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import domain.user.Country
import domain.user.User
import fi.velriria.mobile.data.core.LocalDatabaseImpl
import fi.velriria.mobile.discovery.discoveryModule
import fi.velriria.mobile.launcher.launcherModule
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchViewModelTest {

    private lateinit var server: StubServer
    private var viewModel: SearchViewModel? = null

    /** The app's local database, as the data part's Room class builds it. */
    private val database = module {
        // Room's query and transaction executors are cached thread pools, so database work runs
        // off the test thread and state updates arrive later; this is why results are awaited by
        // polling.
        single { Room.inMemoryDatabaseBuilder(get(), LocalDatabaseImpl::class.java)
            .setQueryExecutor(Executors.newCachedThreadPool()).setTransactionExecutor(Executors.newCachedThreadPool()).build() }
        // RoomDatabase, SiteDao and UserRelationDao all resolve to the one database instance, with
        // the DAOs taken from getReceiptDao and getCardDao.
        single<RoomDatabase> { get<LocalDatabaseImpl>() }
        single<SiteDao> { get<LocalDatabaseImpl>().getReceiptDao() }
        single<UserRelationDao> { get<LocalDatabaseImpl>().getCardDao() }
    }

    @After
    fun tearDown() {
        // The screen is gone: its searches and its location requests stop.
        viewModel?.viewModelScope?.cancel()
        // FirebaseApp keeps its apps for the whole process, and deleting them lets the next test
        // initialise the default app again.
        FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
        // The null-safe lookups keep teardown from failing when Koin or the database was never
        // created.
        GlobalContext.getOrNull()?.getOrNull<LocalDatabaseImpl>()?.close()
        stopKoin()
        server.close()
    }

    /** Runs the main thread's queued work until the screen state is of the wanted kind. */
    private inline fun <reified S : SearchState> StateFlow<*>.await(): S {
        // At most 500 rounds of idling the main looper and sleeping 10 ms, about five seconds of
        // sleep, before giving up.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            (value as? S)?.let { return it }
            Thread.sleep(10)
        }
        // The message names the last state seen, which shows where the screen stopped.
        throw AssertionError("state stayed $value")
    }

    @Test
    fun aSearchByNameListsTheMatchingSitesAndOneWithoutMatchesShowsNoResults() {
        server = TestBackend.start()
        val app = RuntimeEnvironment.getApplication()
        // The Firebase project the app's analytics reports to (the manifest's FirebaseInitProvider
        // does this in the app).
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("test").build())
        DiscoveryEndpoints.addSite(server, 1, "Pizzeria Uno", "lunch", 60.1841, 24.9497)
        DiscoveryEndpoints.addSite(server, 2, "Sushi Bar", "lunch", 60.1699, 24.9384)
        val koin = startKoin {
            androidContext(app)
            modules(httpStackModule, analyticsModule, launcherModule, database, discoveryModule, SearchModule.searchModule)
        }.koin
        // A User is assigned to PaymentStateMachine's callback before the view model is fetched.
        koin.get<PaymentStateMachine>().callback = User(1, "employee", "Test", "User", Country.FINLAND)
        val viewModel = koin.get<SearchViewModel>().also { viewModel = it }

        viewModel.onSearch("pizz")
        // "pizz" matches "Pizzeria Uno" despite the capital letter, so matching ignores case, and
        // "Sushi Bar" is left out.
        val found = viewModel.state.await<SearchState.SitesDisplayState>()
        assertEquals(listOf("Pizzeria Uno"), found.organizedSites.flatMap { group -> group.sites.map { it.name } })

        viewModel.onSearch("zzz")
        val none = viewModel.state.await<SearchState.NoResultsState>()
        assertEquals("zzz", none.searchText)
        // Every request, for both searches, went to the nearby endpoint.
        assertTrue(server.calls.all { it == "POST /discovery/v1/nearby" })
    }
}
