package androidx.biometric

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Answers the biometric prompt shown in an activity as an accepted fingerprint would: the
 * prompt's crypto object comes back authenticated. Robolectric has no biometric hardware, so the
 * prompt's own view model (package-private members, hence this package) is told the result.
 */
object BiometricSuccess {

    /** False while no prompt is waiting for a result. */
    @JvmStatic
    fun succeed(activity: FragmentActivity): Boolean {
        val viewModel = ViewModelProvider(activity)[BiometricViewModel::class.java]
        val crypto = viewModel.cryptoObject ?: return false
        val callback = viewModel.clientCallback
        viewModel.setCryptoObject(null)
        callback.onAuthenticationSucceeded(
            BiometricPrompt.AuthenticationResult(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        )
        return true
    }
}
