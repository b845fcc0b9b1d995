package testsupport

import android.os.Looper
import backend.StubServer
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** Around each test: Firebase set up and the backend stand-in started (TestBackend); afterwards the main thread's pending work run, the server closed and Koin stopped. */
class BackendRule : ExternalResource() {

    lateinit var server: StubServer

    override fun before() {
        TestBackend.firebase()
        server = TestBackend.start()
    }

    override fun after() {
        // Work a test's last step left on the main thread runs here, not in the next test.
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            server.close()
            stopKoin()
        }
    }
}
