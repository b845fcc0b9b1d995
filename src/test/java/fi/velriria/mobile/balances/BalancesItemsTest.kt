/*
 * Checks that BalancesItems lists the balances of the backend that TestBackend.start brings up.
 * The Koin graph holds the HTTP, launcher and main-screen modules plus an in-memory Room database,
 * and a user is set on the PaymentStateMachine before the balances are read. The LiveData's values
 * arrive on the main looper, so the test idles that looper in a loop until a list shows or 60
 * seconds pass. stopKoin in tearDown lets the next test start Koin again.
 */
package fi.velriria.mobile.balances

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.balance2.BalancesResult
import app.balance2.BenefitType
import app.calmetia.state.PaymentStateMachine
import app.di3.httpStackModule
import app.mainscreen.mainscreenModule
import domain.user.Country
import domain.user.User
import fi.velriria.mobile.data.core.LocalDatabaseImpl
import fi.velriria.mobile.launcher.launcherModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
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
class BalancesItemsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The balances screen's list: the stand-in's balances, with the own money as personal balance. */
    @Test
    fun listsTheServersBalances() {
        val server = TestBackend.start()
        val app: Application = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            androidContext(app)
            modules(
                httpStackModule,
                launcherModule,
                mainscreenModule,
                module { single { Room.inMemoryDatabaseBuilder(app, LocalDatabaseImpl::class.java).build() } },
            )
        }.koin
        // The user is set before balances is read, so the load runs with a signed-in user.
        koin.get<PaymentStateMachine>().setCallback(User(1, "employee", "Maija", "Meikäläinen", Country.FINLAND))

        val balances = koin.get<BalancesItems>().balances
        var result: BalancesResult? = null
        // observeForever keeps the LiveData active without a lifecycle owner; the observer keeps
        // only the latest value.
        balances.observeForever { result = it }
        val deadline = System.currentTimeMillis() + 60_000
        // The loop stops at the first non-empty list or at the 60_000 ms deadline; idle() delivers
        // posted work and the sleep gives background requests time to run.
        while (result?.balancesToShowOutsideOfFlexGroup.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The server is closed before the assertions, and its recorded calls are still read
        // afterwards.
        server.close()

        assertTrue(server.calls.contains("GET /api/user/balances/v1/details"))
        val shown = result!!.balancesToShowOutsideOfFlexGroup
        // The order is part of the check: sport, then culture, then the own money.
        assertEquals(
            listOf(BenefitType.SPORT, BenefitType.CULTURE, BenefitType.MY_MONEY),
            shown.map { it.balanceDetail.balancesType },
        )
        assertEquals("400.00", shown[0].balanceDetail.availableBalance.amount)
        assertNotNull(result!!.personalBalance)
        // The own money also appears as the personal balance, with its own amount.
        assertEquals("15.00", result!!.personalBalance.balanceDetail.availableBalance.amount)
    }
}
