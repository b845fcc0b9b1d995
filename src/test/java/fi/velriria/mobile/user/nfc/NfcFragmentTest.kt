/*
 * Checks three ways the NFC tag screen changes the user's tags on the test backend: activating one
 * by a typed code, removing the active one, and activating one read by the phone in reader mode.
 * Each test seeds a benefit account, opens the screen through openNfc and then reads the backend's
 * token list, which decides pass or fail.
 */
package fi.velriria.mobile.user.nfc

import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcManager
import android.nfc.Tag
import android.os.Bundle
import androidx.work.impl.WorkManagerImpl
import backend.UserEndpoints
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.user.ProfileScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import testsupport.BackendRule
import testsupport.ComposeScreen
import testsupport.ComposeScreen.waitUntil
import testsupport.awaitValue

/** The NFC tag screen, opened by the profile's NFC row for a user with a selected benefit account on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class NfcFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @After
    fun tearDown() {
        // Passing null drops the WorkManager instance installed while the test ran, so the next
        // test's app starts with a fresh one.
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * row must match the label the profile shows for the seeded account: the tests pair identified
     * false with Identification tag and true with Identification tag in use.
     */
    private fun openNfc(row: String, identified: Boolean): MainActivity {
        UserEndpoints.addBenefitAccount(backend.server, 7, "Acme", identified)
        val activity = ProfileScreen.open(backend.server)
        // The row opens the screen once the user with its selected account has come.
        awaitValue("NFC screen") {
            // The click sits inside the retried block, so it is repeated until the destination
            // becomes screenNfc; a single early click could come before the row acts.
            ProfileScreen.click(activity, row)
            activity.navController.currentDestination?.takeIf { it.id == R.id.screenNfc }
        }
        return activity
    }

    @Test
    fun theTagIsActivatedWithItsCodeAndTheProfileOpens() {
        val activity = openNfc("Identification tag", identified = false)
        ComposeScreen.type(activity, "Tag code", "ab-1c2x")
        ComposeScreen.click(activity, "Activate tag")

        ProfileScreen.awaitDestination(activity, R.id.screenUser)
        val token = UserEndpoints.tokens(backend.server).single()
        // The typed ab-1c2x must be stored as AB1C2: upper case, with the hyphen dropped and the
        // trailing x cut, leaving five letters or digits.
        assertEquals("AB1C2", token["value"])
        assertEquals(1, token["employee_id"])
    }

    @Test
    fun aRefusedCodeShowsItsMessageOnTheForm() {
        val activity = openNfc("Identification tag", identified = false)
        // A letter the backend does not take in a code.
        ComposeScreen.type(activity, "Tag code", "äb1c2")
        ComposeScreen.click(activity, "Activate tag")

        waitUntil({ ComposeScreen.texts(activity).toString() }) { "Check the code: it has five letters or digits." in ComposeScreen.texts(activity) }
        assertEquals(R.id.screenNfc, activity.navController.currentDestination?.id)
        assertTrue(UserEndpoints.tokens(backend.server).isEmpty())
    }

    @Test
    fun theActiveTagIsRemoved() {
        // A token is seeded before the screen opens, so there is an active tag for Remove tag to
        // delete.
        UserEndpoints.tokens(backend.server).add(mutableMapOf("type" to "NFC_NAME", "value" to "AB1C2", "employee_id" to 1))
        val activity = openNfc("Identification tag in use", identified = true)
        ComposeScreen.click(activity, "Remove tag")

        ProfileScreen.awaitDestination(activity, R.id.screenUser)
        assertTrue(UserEndpoints.tokens(backend.server).isEmpty())
    }

    @Test
    fun aScannedTagIsActivatedWithItsIdAndTheProfileOpens() {
        // A phone with NFC switched on.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        // Both the shadow adapter's hardware flag and the package manager's FEATURE_NFC are set
        // before the screen opens, so the screen finds NFC present.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val activity = openNfc("Identification tag", identified = false)
        val adapter = shadowOf((activity.getSystemService(Context.NFC_SERVICE) as NfcManager).defaultAdapter)
        adapter.setEnabled(true)
        ComposeScreen.click(activity, "Scan tag")
        // Waits until the Scan tag tap has put the adapter in reader mode, where
        // dispatchTagDiscovered delivers the tag.
        waitUntil({ ComposeScreen.texts(activity).toString() }) { adapter.isInReaderMode }

        // A tag whose id reads 04 a2 1f 7e (Tag.createMockTag of SDK 35).
        val tag = ReflectionHelpers.callStaticMethod<Tag>(Tag::class.java, "createMockTag",
            ClassParameter.from(ByteArray::class.java, byteArrayOf(0x04, 0xa2.toByte(), 0x1f, 0x7e)),
            ClassParameter.from(IntArray::class.java, IntArray(0)),
            ClassParameter.from(Array<Bundle>::class.java, arrayOf<Bundle>()),
            ClassParameter.from(Long::class.javaPrimitiveType, 0L))
        adapter.dispatchTagDiscovered(tag)

        ProfileScreen.awaitDestination(activity, R.id.screenUser)
        val token = UserEndpoints.tokens(backend.server).single()
        // A scanned tag is stored as type NFC_SECRET with its id as the value, unlike the typed
        // path, whose value is the cleaned code.
        assertEquals("NFC_SECRET", token["type"])
        assertEquals("04a21f7e", token["value"])
    }
}
