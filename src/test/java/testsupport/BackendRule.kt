package testsupport

import backend.StubServer
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin

/** Around each test: Firebase set up and the backend stand-in started (TestBackend); afterwards the server closed and Koin stopped. */
class BackendRule : ExternalResource() {

    lateinit var server: StubServer

    override fun before() {
        TestBackend.firebase()
        server = TestBackend.start()
    }

    override fun after() {
        server.close()
        stopKoin()
    }
}
