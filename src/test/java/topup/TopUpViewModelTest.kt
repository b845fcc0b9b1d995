package topup

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import app.balance2.BalancesRedirectUrlResult
import app.balance2.BalancesResult
import app.calmetia.state.PaymentStateMachine
import app.di3.analyticsModule
import app.di3.httpStackModule
import app.mainscreen.mainscreenModule
import domain.resource.Resource
import domain.user.Country
import domain.user.User
import fi.velriria.mobile.balances.BalancesItems
import fi.velriria.mobile.data.core.LocalDatabaseImpl
import fi.velriria.mobile.launcher.launcherModule
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.TestBackend
import tracking.ClickFrom
import backend.StubServer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopUpViewModelTest {

    private lateinit var server: StubServer
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        server = TestBackend.start()
        val app: Application = RuntimeEnvironment.getApplication()
        // The analytics facade reports to Firebase, which the app's manifest configures.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("stand-in").setApiKey("stand-in").build())
        }
        koin = startKoin {
            androidContext(app)
            modules(
                httpStackModule,
                analyticsModule,
                launcherModule,
                mainscreenModule,
                module { single { Room.inMemoryDatabaseBuilder(app, LocalDatabaseImpl::class.java).build() } },
            )
        }.koin
        koin.get<PaymentStateMachine>().setCallback(User(1, "employee", "Maija", "Meikäläinen", Country.FINLAND))
    }

    @After
    fun tearDown() {
        stopKoin()
        server.close()
    }

    private fun <T> LiveData<T>.awaitValue(done: (T?) -> Boolean): T? {
        var value: T? = null
        observeForever { value = it }
        val deadline = System.currentTimeMillis() + 30_000
        while (!done(value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return value
    }

    private fun topUpViewModel(): TopUpViewModel = koin.get<TopUpViewModel>().apply {
        onArgumentsReceived(Bundle().apply { putSerializable("ARGUMENT_CLICK_FROM", ClickFrom.BALANCES) })
    }

    /** An amount outside the server's limits (10..500 EUR), or none, can't be confirmed. */
    @Test
    fun onlyAnAmountWithinTheLimitsCanBeConfirmed() {
        val viewModel = topUpViewModel()
        val limits = viewModel.limits.awaitValue { it != null }!!
        assertEquals("10.00", limits.minAmount.amount)
        assertEquals("500.00", limits.maxAmount.amount)

        val canConfirm = viewModel.canConfirm
        for ((amount, expected) in listOf("" to false, "0" to false, "9.99" to false, "500.01" to false, "10" to true, "500" to true)) {
            viewModel.amountInput.value = amount
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("amount '$amount'", expected, canConfirm.awaitValue { true })
        }
    }

    /** A confirmed top-up opens the payment page; once paid, the balances show the own money grown. */
    @Test
    fun aPaidTopUpShowsInTheBalances() {
        val viewModel = topUpViewModel()
        viewModel.confirmedAmount.value = "25"
        val result = viewModel.topUpResult.awaitValue { it is Resource.Success<*> || it is Resource.Error<*> }
        assertTrue(result.toString(), result is Resource.Success<*>)
        val paymentPage = (result!!.data as BalancesRedirectUrlResult).redirectUrl

        // The user pays on the payment page, which sends the browser back to the app.
        val connection = URL(paymentPage).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        assertEquals(302, connection.responseCode)
        assertEquals("fi.velriria://omaraha?status=ok", connection.getHeaderField("Location"))

        // The launcher hands the return to the balances screen with the payment status.
        val balances = koin.get<BalancesItems>()
        balances.onArgumentsReceived(Bundle().apply { putString(BalancesItems.ARGUMENT_TOP_UP_PAYTRAIL_STATUS, "ok") })
        val shown: BalancesResult? = balances.balances.awaitValue { it?.personalBalance?.balanceDetail?.availableBalance?.amount == "40.00" }
        assertEquals("40.00", shown?.personalBalance?.balanceDetail?.availableBalance?.amount)
        assertFalse(server.calls.none { it == "POST /api/user/balances/v1/topup/online_payment" })
    }
}
