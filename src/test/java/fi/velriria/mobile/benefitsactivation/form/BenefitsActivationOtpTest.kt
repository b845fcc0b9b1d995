package fi.velriria.mobile.benefitsactivation.form

import android.view.View
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.otp.BenefitsActivationOtpFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ComposeScreen

/** The code step of linking by e-mail: the code sent to the address accepts the linking token at the backend. */
@RunWith(RobolectricTestRunner::class)
class BenefitsActivationOtpTest : LinkingFormTest() {

    @Test
    fun theRightCodeLinksTheBenefitAndAWrongOneShowsItsMessage() {
        val host = openForm()
        waitFor("Send code by e-mail")
        type("maija@employer.example")
        ComposeScreen.click(activity, "Send code by e-mail")
        ComposeScreen.waitUntil({ texts().toString() }) { host.childFragmentManager.primaryNavigationFragment is BenefitsActivationOtpFragment }
        val otp = host.childFragmentManager.primaryNavigationFragment as BenefitsActivationOtpFragment
        // The binding is read only once the fragment has a view; being the primary navigation
        // fragment does not yet mean that its view exists.
        ComposeScreen.waitUntil({ "" }) { otp.view != null }
        assertEquals("We sent a six-digit code to maija@employer.example.", otp.binding.hintText.text.toString())

        // The outbox's last entry is the message sent for this request. The wrong code is picked
        // so that it never equals the real one: for a code of "000000" it is "111111", for any
        // other code it is "000000".
        @Suppress("UNCHECKED_CAST")
        val code = (server.state["benefits.outbox"] as List<Map<String, Any>>).last()["code"] as String
        // Pasted into the first input, the code is spread over the six inputs and sent.
        otp.binding.otpInput1.setText(if (code == "000000") "111111" else "000000")
        ComposeScreen.waitUntil({ otp.binding.errorText.text.toString() }) { otp.binding.errorText.visibility == View.VISIBLE }
        assertEquals("The code is wrong. Check it and try again.", otp.binding.errorText.text.toString())
        assertEquals(false, employees().single()["connected"])

        // Waits until the refusal has emptied the sixth input, so the real code goes into empty
        // inputs and is not mixed with the wrong digits.
        ComposeScreen.waitUntil({ otp.binding.otpInput6.text.toString() }) { otp.binding.otpInput6.text.isNullOrEmpty() }
        otp.binding.otpInput1.setText(code)
        ComposeScreen.waitUntil({ otp.binding.errorText.text.toString() }) { host.navController.currentDestination?.id == R.id.screenActivationSuccess }
        assertEquals(true, employees().single()["connected"])
    }
}
