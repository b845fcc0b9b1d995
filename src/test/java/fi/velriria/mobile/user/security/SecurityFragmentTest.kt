package fi.velriria.mobile.user.security

import androidx.work.impl.WorkManagerImpl
import backend.PinEndpoints
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.user.ProfileScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ComposeScreen.click
import testsupport.ComposeScreen.enterPin
import testsupport.ComposeScreen.texts
import testsupport.ComposeScreen.waitUntil
import org.junit.Rule
import testsupport.BackendRule
import app.secrets.BiometricKeyManager
import app.secrets.DeviceIdProvider
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext

/**
 * Security settings (SecurityFragment, opened from the profile tab's settings): the screen shows the PIN
 * status from the secrets service, its change-PIN button opens the security flow in PinFragment
 * (security_to_pin_v2), and the flow's result comes back to the settings screen as its toast.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityFragmentTest {
    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Before
    fun setUp() {
        PinEndpoints.setPin(server, "2580")
    }

    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
    }

    private fun openSecurity() = ProfileScreen.open(server).also { activity ->
        // The profile tab's settings open the security screen (shown while a PIN is set).
        ProfileScreen.click(activity, activity.getString(R.string.common_settings))
        ProfileScreen.awaitDestination(activity, R.id.screenSettings)
        ProfileScreen.click(activity, activity.getString(R.string.settings_security))
        waitUntil({ "${texts(activity)} ${server.calls}" }) { texts(activity).contains("PIN code is on") }
    }

    @Test
    fun changePinFromTheSecuritySettings() {
        val activity = openSecurity()
        val navController = activity.navController
        val state = { "${texts(activity)} ${navController.currentDestination} ${server.calls}" }

        click(activity, "Change PIN code")
        waitUntil(state) { texts(activity).contains("Enter your current PIN code") }
        enterPin(activity, "1111")
        waitUntil(state) { texts(activity).contains("Wrong PIN code. 2 attempts left.") }
        enterPin(activity, "2580")
        waitUntil(state) { texts(activity).contains("Enter a new PIN code") }
        enterPin(activity, "4680")
        waitUntil(state) { texts(activity).contains("Repeat the PIN code") }
        enterPin(activity, "4680")
        waitUntil(state) { texts(activity).contains("OK") || texts(activity).contains("PIN code changed") }
        if (texts(activity).contains("OK")) click(activity, "OK")
        waitUntil(state) { navController.currentDestination?.id == R.id.screenSecurity && texts(activity).contains("PIN code changed") }
        assertEquals(PinEndpoints.sha256("4680"), server.state["pin.hash"])
    }

    @Test
    fun biometricsSwitchedOffInTheSecuritySettingsRemoveTheDeviceKey() {
        // The device key registered with the account, its private key in the device's key store.
        AndroidKeyStoreStandIn.install()
        val koin = GlobalContext.get()
        @Suppress("UNCHECKED_CAST")
        (server.state["pin.deviceKeys"] as MutableMap<String, String>)[koin.get<DeviceIdProvider>().getDeviceId()] =
            koin.get<BiometricKeyManager>().createKey()
        val activity = openSecurity()
        val state = { "${texts(activity)} ${activity.navController.currentDestination} ${server.calls}" }
        waitUntil(state) { texts(activity).contains("UNLOCK WITH BIOMETRICS") }

        // The switch opens the PIN entry of the security flow (DELETE_BIOMETRY): the PIN removes the key.
        click(activity, "UNLOCK WITH BIOMETRICS")
        waitUntil(state) { texts(activity).contains("Enter your PIN code to change the protection settings.") }
        enterPin(activity, "2580")
        waitUntil(state) { (server.state["pin.deviceKeys"] as Map<*, *>).isEmpty() && activity.navController.currentDestination?.id == R.id.screenSecurity }
        assertTrue(server.calls.toString(), server.calls.any { it.startsWith("DELETE /api/secrets/v1") })
    }

    @Test
    fun biometricsSwitchedOnInTheSecuritySettingsRegisterTheDeviceKey() {
        AndroidKeyStoreStandIn.install()
        val activity = openSecurity()
        val state = { "${texts(activity)} ${activity.navController.currentDestination} ${server.calls}" }
        waitUntil(state) { texts(activity).contains("UNLOCK WITH BIOMETRICS") }

        // The switch opens the security flow's SET_BIOMETRY entry: the PIN adds a new device key (no prompt).
        click(activity, "UNLOCK WITH BIOMETRICS")
        waitUntil(state) { texts(activity).contains("Forgot PIN code?") }
        enterPin(activity, "2580")
        waitUntil(state) { (server.state["pin.deviceKeys"] as Map<*, *>).size == 1 && activity.navController.currentDestination?.id == R.id.screenSecurity }
    }
}
