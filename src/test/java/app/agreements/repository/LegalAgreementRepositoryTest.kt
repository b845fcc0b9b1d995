/*
 * Runs the agreement repository against BackendRule's server. Two offered agreements are synced,
 * approving the first one reaches the server, and only the unapproved one is left in the local
 * DAO.
 */
package app.agreements.repository

import android.app.Application
import app.auth.authModule
import app.calmetia.state.PaymentStateMachine
import app.di3.httpStackModule
import app.security.AccessToken
import app.security.TokenExpiryStatus
import backend.DataEndpoints
import domain.resource.Resource
import fi.velriria.mobile.launcher.launcherModule
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import privivio.PriviVio
import testsupport.BackendRule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegalAgreementRepositoryTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun agreementsAreSyncedAndApprovedOnes() = runBlocking {
        val server = backend.server
        // Starting and closing a throwaway application first clears singles that an earlier test
        // left in these module objects.
        koinApplication { modules(httpStackModule, launcherModule, authModule) }.close()
        val koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication())
            modules(httpStackModule, launcherModule, authModule)
        }.koin
        // With 3600 the server accepts the access token, unlike the -60 session in
        // TokenAuthenticatorTest.
        val (_, access) = DataEndpoints.openSession(server, 3600)
        // The token is held as refreshed with an hour left, so the app treats it as valid.
        koin.get<PaymentStateMachine>().setRequest(AccessToken(access, TokenExpiryStatus.Refreshed(ZonedDateTime.now().plusHours(1))))
        DataEndpoints.offerAgreement(server, 4, "terms", "Terms of use", true, "https://example.invalid/terms")
        DataEndpoints.offerAgreement(server, 5, "marketing", "Marketing", false, "https://example.invalid/marketing")
        val agreements = koin.get<PriviVio>()

        @Suppress("UNCHECKED_CAST")
        val synced = (agreements.loadAgreements().filterIsInstance<Resource.Success<*>>().first().data as List<LegalAgreement>)
        assertEquals(listOf(4L, 5L), synced.map { it.id })

        val approval = agreements.saveAgreements(arrayListOf(synced[0])).toList()

        // Only the type of the final emission is checked.
        assertEquals(Resource.Success::class.java, approval.last()!!.javaClass)
        assertEquals(listOf(4L), DataEndpoints.approved(server))
        @Suppress("UNCHECKED_CAST")
        val left = koin.get<LegalAgreementDao>().observeAll().first() as List<LegalAgreement>
        // Approving removes agreement 4 from the local store, which leaves 5.
        assertEquals(listOf(5L), left.map { it.id })
        // Closing drops this test's singles.
        koin.close()
    }
}
