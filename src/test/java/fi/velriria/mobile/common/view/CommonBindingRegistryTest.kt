/*
 * Builds ErrorView and KycView directly in a bare activity with an empty attribute set. It then
 * fetches the data binding attached to each view's first child. The test checks that the error's
 * strings reach the bound views, that the action button reaches the listener and that KycView's
 * text reaches its snack message.
 */
package fi.velriria.mobile.common.view

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.ui.binding.DetailItemBinding
import app.ui.binding.SnackBarBinding
import errors.ErrorMessage
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.common.view.error.ErrorView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import paymentfailure.FundingSource

/** The common module's views (ErrorView, KycView) bind through the app's data-binding registry. */
@RunWith(RobolectricTestRunner::class)
class CommonBindingRegistryTest {

    @After
    fun tearDown() {
        // Stops Koin after the test, so the JVM's single global context can be started again by
        // the next test class.
        stopKoin()
    }

    @Test
    fun errorViewShowsItsErrorAndKycViewItsText() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().build()
        val errorView = ErrorView(activity, attrs)
        // Flipped only by the listener, so it shows whether the button's click reached
        // onPopupAction.
        var retried = false
        errorView.errorPopupActionListener = object : ErrorView.ErrorPopupActionListener {
            override fun onPopupAction(fundingSource: FundingSource?) {
                retried = true
            }
        }
        // The message gives resource ids. The badge is expected to show the title's string and the
        // button the buttonText's.
        errorView.error = object : ErrorMessage {
            override val title: Int = R.string.main_tab_balances
            override val description: Int = R.string.balances_inactive_benefits
            override val isRetryable: Boolean = true
            override val buttonText: Int = R.string.balances_top_up
        }
        // getBinding returns the binding attached to the child view. The !! fails if that child
        // was not inflated through data binding.
        val binding = DataBindingUtil.getBinding<DetailItemBinding>(errorView.getChildAt(0))!!
        // Applies pending bound values now instead of on the next frame, so the assertions below
        // read the set values.
        binding.executePendingBindings()

        assertEquals(View.VISIBLE, errorView.visibility)
        assertEquals("Balances", binding.badgeView.text.toString())
        assertEquals(activity.getString(R.string.balances_inactive_benefits), binding.descriptionView.text.toString())
        assertEquals("Top up", binding.actionButton.text.toString())
        binding.actionButton.performClick()
        assertTrue(retried)

        val kycView = KycView(activity, attrs)
        kycView.text = "Verify your identity"
        val kycBinding = DataBindingUtil.getBinding<SnackBarBinding>(kycView.getChildAt(0))!!
        assertEquals("Verify your identity", kycBinding.snackMessage.text.toString())
    }
}
