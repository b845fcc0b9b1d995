/*
 * Pays an amount on site through the payments module and hands the result to the receipt screen's
 * view model the way the screens pass it. It then checks what the receipt shows and what closing
 * it does. Each test builds its own Koin application, not the global one, with the HTTP stack, the
 * payments module and an analytics module that records every tracked event into a list. The stub
 * server is started and given site 42 before Koin is built, and both are closed after each test.
 */
package app.checkout

import analytics.AnalyticsEvent
import android.app.Application
import android.os.Bundle
import android.os.Parcel
import app.confirmation.toConfirmationData
import app.di3.httpStackModule
import app.menu.NavigationCommand
import app.payment.model2.Payment
import app.payment6.ConfirmationData
import app.payments.paymentsModule
import backend.DiscoveryEndpoints
import backend.PaymentsEndpoints
import backend.StubServer
import db.amount.Amount2
import domain.resource.Resource
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import paymentdetails.PaymentEntry
import payment.PaymentApi
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptViewModelTest {

    private lateinit var server: StubServer
    private lateinit var koin: KoinApplication
    /**
     * Events handed to the test analytics module land here, so the assertion sees exactly which
     * events closing the receipt tracked.
     */
    private val tracked = mutableListOf<AnalyticsEvent>()

    @Before
    fun start() {
        server = TestBackend.start()
        DiscoveryEndpoints.addSite(server, 42L, "Gym", "SPORT", 60.17, 24.94)
        koinApplication { modules(httpStackModule) }.close()
        koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication())
            modules(httpStackModule, paymentsModule, TestBackend.analytics { event, _ -> tracked.add(event) })
        }
    }

    @After
    fun stop() {
        koin.close()
        server.close()
    }

    @Test
    fun receiptOfAnOnSitePaymentShowsItsRowsAndClosesTheFlow() = runBlocking {
        // The payment API returns an untyped flow. It is cast so that its last emission, which
        // must be a Success, can be read as a Payment.
        @Suppress("UNCHECKED_CAST")
        val paid = (koin.koin.get<PaymentApi>()
            .createOpenAmountPayment(42L, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, Amount2("20.00", "EUR"), null, null)
            as Flow<Resource<Payment>>).toList().last() as Resource.Success
        // The confirmation hands the receipt its data in a parcel, as the screens do.
        val parcel = Parcel.obtain()
        // Writing then reading a parcel checks that ConfirmationData survives the same round trip
        // the screens use.
        paid.requireData().toConfirmationData(R.id.screenMerchantInfo, false).writeToParcel(parcel, 0)
        // After writing, the read position sits at the end of the data, so without rewinding to 0
        // createFromParcel would not read the written fields.
        parcel.setDataPosition(0)
        val receipt = ConfirmationData.CREATOR.createFromParcel(parcel)

        val viewModel = koin.koin.get<ReceiptViewModel>()
        // The receipt goes under the "RECEIPT_DATA_ID" key, which is where the view model takes
        // its argument from.
        viewModel.onArgumentsReceived(Bundle().apply { putParcelable("RECEIPT_DATA_ID", receipt) })
        var command: NavigationCommand? = null
        // The observer is attached before navigateHome, so the navigation command it emits is
        // captured.
        viewModel.navigationEvents.observeForever { command = it }
        viewModel.navigateHome()

        assertEquals("Gym", viewModel.selectedReceipt.merchantName)
        // A 20.00 payment taken from the benefit balance yields exactly one amount row, and that
        // row is the employer's share.
        assertEquals(PaymentEntry.ReceiptAmountRowType.EMPLOYER_SHARE, viewModel.selectedReceipt.amounts.amountRows.single().type)
        // Closing the receipt tracks only PAYMENT_FLOW_CLOSED and navigates back rather than to a
        // named destination.
        assertEquals(listOf(AnalyticsEvent.PAYMENT_FLOW_CLOSED), tracked)
        assertSame(NavigationCommand.BackCommand.INSTANCE, command)
    }
}
