/*
 * Drives the e-mail linking view model from the global Koin against BackendRule's server. Blank
 * and malformed addresses are refused, and a valid one navigates to the OTP step. The code the
 * server recorded then authorizes the benefit, and a repeated request runs into the cooldown.
 */
package app.activation

import android.os.Looper
import app.balance2.BalancesResult
import app.balance2.BenefitType
import app.benefits.remote.AuthMethod
import app.benefits.remote.RemoteBenefitSource
import app.calmetia.state.PaymentStateMachine
import app.menu.NavigationCommand
import domain.resource.Resource
import domain.user.Country
import domain.user.User
import fi.velriria.mobile.balances.BalancesItems
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import app.payment6.LoginData
import app.payment6.ScreenSource
import domain.benefit.LinkingMethod
import errors.CooldownError
import fi.eventbrokers.sporttipassimobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BackendRule

/** Benefit linking by e-mail: the form's view model as the program's Koin builds it. */
@RunWith(RobolectricTestRunner::class)
class OtpBaseActivationViewModelTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    /**
     * Polls for up to 10 seconds, draining the main looper and sleeping 20 ms each round. On
     * timeout it returns quietly, so the assertion that follows reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun emailLinkingWithItsCodeAddsTheBenefit() {
        val viewModel = GlobalContext.get().get<OtpBaseActivationViewModel> { parametersOf(LinkingMethod.EMAIL, ScreenSource.USER) }
        var command: NavigationCommand? = null
        viewModel.onCompleted = { command = it }

        viewModel.activate(" ", null)
        // A blank address fails with the required-field message.
        assertEquals(R.string.payment_remote_required_field_error, (viewModel.stateView.value as EmailActivationUiState).userInputValidity.errorRes)
        viewModel.activate("maija@", null)
        assertFalse((viewModel.stateView.value as EmailActivationUiState).userInputValidity.isValid)

        viewModel.activate("maija@employer.example", null)
        // Activation completes asynchronously, and onCompleted delivers the navigation command.
        waitFor { command != null }
        val directions = (command as NavigationCommand.ToDirectionsCommand).directions
        assertEquals(R.id.benefits_activation_to_otp, directions.actionId)
        // The login data carries the OTP token that the authorize call below needs.
        val loginData = directions.arguments.getParcelable<LoginData.EmailLoginData>("LOGIN_DATA_ID")!!

        // The OTP step: the code sent to the address accepts the token, and the balances then
        // show the employee's benefit.
        @Suppress("UNCHECKED_CAST")
        val code = (server.state["benefits.outbox"] as List<Map<String, Any>>).last()["code"] as String
        val koin = GlobalContext.get()
        // The state machine is given the user through setCallback before the authorize call.
        koin.get<PaymentStateMachine>().setCallback(User(1, "employee", "Maija", "Meikäläinen", Country.FINLAND))
        // last() collects the whole flow and keeps its final emission, which must be a Success
        // holding the LUNCH benefit.
        val connected = runBlocking { koin.get<RemoteBenefitSource>().authorize(loginData.otpToken, AuthMethod.Otp(code)).last() }
        assertEquals(listOf("LUNCH"), (connected as Resource.Success).requireData().benefits.map { it.type })
        var balances: BalancesResult? = null
        // observeForever keeps the LiveData active without a lifecycle owner, and the observer
        // stays attached for the rest of the test.
        koin.get<BalancesItems>().balances.observeForever { balances = it }
        waitFor { balances?.balancesToShowOutsideOfFlexGroup?.any { it.balanceDetail.balancesType == BenefitType.LUNCH } == true }
        // The check is repeated because waitFor itself never fails.
        assertTrue(balances!!.balancesToShowOutsideOfFlexGroup.any { it.balanceDetail.balancesType == BenefitType.LUNCH })

        // A second request for the address while its cooldown runs shows the countdown.
        viewModel.activate("maija@employer.example", null)
        waitFor { viewModel.stateView.value.errorMessage != null }
        assertEquals(CooldownError.COOLDOWN, viewModel.stateView.value.errorMessage)
        // A positive countdown shows that the cooldown still has time left.
        assertTrue(viewModel.stateView.value.errorCountdownSeconds > 0)
    }
}
