/*
 * Implements AutofillFactory and bundles stateless helpers: a composable that starts the biometric
 * prompt, conversions between a single Android autofill hint and a Compose ContentType, and Base64
 * encoding of text.
 */
package app.utils

import android.util.Base64
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.platform.LocalContext
import app.analytics.AutofillFactory
import app.biometric.BiometricPromptInvoke
import app.secrets.BiometricKeyManager
import com.google.android.gms.internal.measurement.qc_2
import com.google.android.gms.internal.measurement.rc_2
import org.koin.java.KoinJavaComponent.get

class AutofillSupport : AutofillFactory {
    override fun build(): Any = (rc_2.b.get() as qc_2).a()

    companion object {
        @Composable
        fun showBiometricPrompt(
            onCancelled: () -> Unit,
            onLockout: () -> Unit,
            onFailed: (String) -> Unit,
            onSucceeded: (String) -> Unit,
            keyManager: BiometricKeyManager = get(BiometricKeyManager::class.java, null, null),
        ) {
            val context = LocalContext.current

            // Keyed only on context, so the prompt launches once on entering composition and again
            // only if the context changes; callbacks or keyManager passed on later recompositions
            // are not seen by a running launch.
            LaunchedEffect(context) {
                BiometricPromptInvoke(
                    keyManager = keyManager,
                    context = context,
                    onCancelled = onCancelled,
                    onLockout = onLockout,
                    onFailed = onFailed,
                    onSucceeded = onSucceeded,
                )
            }
        }

        fun toAutofillType(s: String): ContentType = AndroidContentType(setOf(s))

        // Base64.DEFAULT breaks output into lines and ends it with a newline, so callers comparing
        // or embedding the result must allow for that.
        fun encodeBase64(config: RemoteResourceConfig, s: String): String =
            Base64.encodeToString(s.toByteArray(RemoteResourceConfig.DEFAULT_CHARSET), Base64.DEFAULT)

        // Reverses toAutofillType, giving back a one-element array; the cast throws for any
        // ContentType that is not an AndroidContentType.
        fun toAutofillTypes(contentType: ContentType): Array<String> =
            (contentType as AndroidContentType).androidAutofillHints.toTypedArray()
    }
}
