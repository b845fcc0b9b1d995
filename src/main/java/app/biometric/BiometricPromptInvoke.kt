/*
 * Shows a biometric prompt bound to a signature from the key manager and passes the result to one
 * of four callbacks. Each call builds a new prompt, wraps the signature in a CryptoObject, and
 * lets BiometricAuthCallback report a cancel, a lockout, a failure code or the unlocked signature.
 */
package app.biometric

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import app.secrets.BiometricKeyManager
import fi.eventbrokers.sporttipassimobile.R
import java.security.Signature

class BiometricPromptInvoke(
    private val signatureProvider: BiometricKeyManager,
    private val context: Context,
    private val onCancelled: () -> Unit,
    private val onLockout: () -> Unit,
    private val onFailed: (Int) -> Unit,
    private val onSucceeded: (Signature) -> Unit,
) {
    /**
     * The context must be a FragmentActivity, because BiometricPrompt needs one; any other Context
     * makes the cast throw.
     */
    fun invoke() {
        // If createSignature returns null, no prompt is shown and no callback runs.
        signatureProvider.createSignature()?.let { signature ->

            val activity = context as FragmentActivity

            /*
             * Configure the prompt.
             */
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.biometric_prompt_title).toString())
                .setSubtitle(activity.getString(R.string.biometric_prompt_subtitle).toString())
                .setNegativeButtonText(activity.getString(R.string.biometric_prompt_use_pin).toString())
                .build()

            // The main executor delivers callbacks on the main thread.
            val executor = activity.mainExecutor

            /*
             * Callback that forwards the authentication result.
             */
            val authenticationCallback = BiometricAuthCallback(
                onCancelled,
                onLockout,
                onFailed,
                onSucceeded
            )

            // Authentication is bound to the signature, so a successful result unlocks it.
            BiometricPrompt(activity, executor, authenticationCallback).authenticate(
                promptInfo,
                BiometricPrompt.CryptoObject(signature)
            )

        }
    }
}
