package topup

import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.LiveData
import app.calmetia.state.PaymentStateMachine
import domain.user.Country
import domain.user.User
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.BackendRule
import tracking.ClickFrom

@RunWith(RobolectricTestRunner::class)
class TopUpViewModelTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Idles the main looper every 20 ms until done accepts the observed value or 60 s pass; on
     * timeout it returns the last value, possibly null, instead of failing.
     */
    private fun <T> LiveData<T>.awaitValue(done: (T?) -> Boolean): T? {
        var value: T? = null
        observeForever { value = it }
        val deadline = System.currentTimeMillis() + 60_000
        while (!done(value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return value
    }

    private fun topUpViewModel(): TopUpViewModel {
        val koin = GlobalContext.get()
        koin.get<PaymentStateMachine>().setCallback(User(1, "employee", "Maija", "Meikäläinen", Country.FINLAND))
        return koin.get<TopUpViewModel>().apply {
            onArgumentsReceived(Bundle().apply { putSerializable("ARGUMENT_CLICK_FROM", ClickFrom.BALANCES) })
        }
    }

    /** An amount outside the server's limits (10..500 EUR), or none, can't be confirmed. */
    @Test
    fun onlyAnAmountWithinTheLimitsCanBeConfirmed() {
        val viewModel = topUpViewModel()
        val limits = viewModel.limits.awaitValue { it != null }!!
        assertEquals("10.00", limits.minAmount.amount)
        assertEquals("500.00", limits.maxAmount.amount)

        val canConfirm = viewModel.canConfirm
        // Both limits are inclusive: "9.99" is under the 10.00 minimum and "500.01" over the
        // 500.00 maximum, so both are false, while "10" and "500" are true.
        for ((amount, expected) in listOf("" to false, "0" to false, "9.99" to false, "500.01" to false, "10" to true, "500" to true)) {
            viewModel.amountInput.value = amount
            shadowOf(Looper.getMainLooper()).idle()
            // With { true } the wait loop doesn't run, so the result is what observeForever
            // delivers at once, after the idle above processed the new input.
            assertEquals("amount '$amount'", expected, canConfirm.awaitValue { true })
        }
    }
}
