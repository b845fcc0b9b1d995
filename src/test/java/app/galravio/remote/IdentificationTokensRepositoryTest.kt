/*
 * Exercises the identification token repository from the global Koin against the stub server:
 * activating and removing a tag, rejecting a malformed code, and reading the NFC state. Each test
 * starts the server before fetching the repository. The teardown stops both Koin and WorkManager's
 * shared instance, so nothing carries over into the next test.
 */
package app.galravio.remote

import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcManager
import androidx.work.impl.WorkManagerImpl
import backend.StubServer
import backend.UserEndpoints
import domain.resource.AuthError
import domain.resource.Resource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter
import testsupport.TestBackend

/** The NFC tag (identification token) backend as the program joins it (MainApplication's Koin). */
@RunWith(RobolectricTestRunner::class)
class IdentificationTokensRepositoryTest {

    private lateinit var server: StubServer
    private lateinit var tokens: IdentificationTokensRepositoryImpl

    @Before
    fun start() {
        server = TestBackend.start()
        // Reads from the global Koin, which must be running by now because nothing in this class
        // starts it.
        tokens = GlobalContext.get().get()
    }

    @After
    fun stop() {
        server.close()
        stopKoin()
        // Clears WorkManager's process-wide instance, so the next test does not get the one bound
        // to this test's application.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aScannedTagIsActivatedAndThenRemoved() = runBlocking {
        // The 7 passed here is the same value deactivate(7) later removes the token by.
        assertTrue(tokens.activate(GalraVioType.NFC_SECRET, "04A1B2C3", 7).toList().last() is Resource.Success)
        // The server holds exactly one token, and its value is the scanned tag string unchanged.
        assertEquals("04A1B2C3", UserEndpoints.tokens(server).single()["value"])

        assertTrue(tokens.deactivate(7).toList().last() is Resource.Success)
        assertTrue(UserEndpoints.tokens(server).isEmpty())
    }

    @Test
    fun aCodeThatIsNotFiveLettersOrDigitsIsRejected() = runBlocking {
        // "AB1" has three characters, which the test name places outside the accepted form.
        val result = tokens.activate(GalraVioType.NFC_NAME, "AB1", null).toList().last()

        // The failure arrives as a single status error with IDENTIFICATION_TOKEN_INVALID, and the
        // server stores nothing.
        assertEquals("IDENTIFICATION_TOKEN_INVALID", ((result as Resource.Error).type as AuthError.ApiError2.SingleStatusError).statusCode)
        assertTrue(UserEndpoints.tokens(server).isEmpty())
    }

    @Test
    fun theNfcStateIsSentAtOnceWithoutWaitingForAChange() = runBlocking {
        // A phone with NFC already switched on.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf((app.getSystemService(Context.NFC_SERVICE) as NfcManager).defaultAdapter).setEnabled(true)

        // first() takes the flow's first emission, so with NFC already on it must be true without
        // any state change happening.
        assertEquals(true, tokens.nfcAvailability().first())
    }
}
