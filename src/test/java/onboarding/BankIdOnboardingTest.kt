/*
 * Drives Swedish bank ID onboarding against a test backend with the real Koin modules. The store's
 * config and country choice admit the BANK_ID method, then the proof use case orders an
 * identification and polls it until it is verified. The engine's state then shows the steps that
 * follow.
 */
package onboarding

import android.app.Application
import app.auth.authModule
import app.di3.httpStackModule
import bankid.BankIdCheckState
import bankid.VerifyResponse
import domain.resource.Resource
import domain.user.Country
import fi.velriria.mobile.launcher.launcherModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import onboarding2.onboardingModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankIdOnboardingTest {

    @Test
    fun bankIdProvesTheIdentityAfterTheProviderSigns() = runBlocking {
        val server = TestBackend.start()
        // Building and closing a throwaway application from the same modules first clears the
        // instances they still hold, so the app built next wires to this test's server.
        koinApplication { modules(httpStackModule, launcherModule, authModule, onboardingModule) }.close()
        val koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication())
            modules(httpStackModule, launcherModule, authModule, onboardingModule)
        }.koin
        val engine = koin.get<OnboardingEngine>()
        engine.reset()
        val store = koin.get<OnboardingStore> { parametersOf(CoroutineScope(Dispatchers.IO)) }
        // Country and method are set only once the config has left Loading.
        store.configFlow.first { it !is Resource.Loading<*> }
        store.setCountry(Country.SWEDEN)
        assertTrue(store.submitOnboarding(LoginMethod.BANK_ID, null).last() is Resource.Success)
        val bankId = koin.get<BankIdProofTokenUseCase>()

        // The order gives the deep link that starts the bank ID app.
        val order = bankId.requestBankId().last() as Resource.Success
        assertTrue(order.requireData().deepLink.startsWith("bankid:///?autostarttoken="))

        // Pending while the user has not signed; once signed the proof is verified and the
        // onboarding goes on to the new user's steps.
        val pending = bankId.processBankId().last() as Resource.Success
        // The first poll must come back as a success whose bank ID state is Pending, not as an
        // error.
        assertTrue((pending.requireData() as VerifyResponse.BankIdResponse).bankIdResponse is BankIdCheckState.Pending)
        // The same call made again now returns Verified, so the backend counts the order as signed
        // by the second poll.
        assertTrue(bankId.processBankId().last().data is VerifyResponse.Verified<*>)
        assertEquals(OnboardingStep.PriviVio::class, engine.state.visibleSteps.first()::class)
        koin.close()
        server.close()
    }
}
