package fi.velriria.mobile.benefitsactivation.form

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.otp.BenefitsActivationOtpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ComposeScreen

/** The phone code step's "try with e-mail" link goes back to the linking form on its e-mail method. */
@RunWith(RobolectricTestRunner::class)
class PhoneCodeTryWithEmailTest : LinkingFormTest() {

    @Test
    fun tryWithEmailGoesBackToTheFormOnItsEmailMethod() {
        val host = openForm()
        val sendSms = "Send code by text message"
        waitFor(sendSms)
        ComposeScreen.click(activity, sendSms)
        waitFor("+358")
        type("040 1234567")
        ComposeScreen.click(activity, sendSms)
        ComposeScreen.waitUntil({ texts().toString() }) { host.childFragmentManager.primaryNavigationFragment is BenefitsActivationOtpFragment }
        val otp = host.childFragmentManager.primaryNavigationFragment as BenefitsActivationOtpFragment
        ComposeScreen.waitUntil({ "" }) { otp.view != null && otp.binding.linkText.visibility == View.VISIBLE }

        val link = otp.binding.linkText.text as Spanned
        link.getSpans(0, link.length, ClickableSpan::class.java).single().onClick(otp.binding.linkText)

        // The e-mail form again: the phone number form's country prefix gone, the text message method offered beside it.
        ComposeScreen.waitUntil({ texts().toString() }) {
            host.childFragmentManager.primaryNavigationFragment is ActivationFormFragment && "+358" !in texts() && sendSms in texts()
        }
        assertEquals(R.id.screenBenefitsActivation, host.navController.currentDestination?.id)
        assertTrue(texts().toString(), "Send code by e-mail" in texts())
    }
}
