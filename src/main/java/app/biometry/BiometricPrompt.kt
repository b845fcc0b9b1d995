package app.biometry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.biometric.BiometricPromptInvoke
import app.secrets.BiometricKeyManager
import org.koin.compose.koinInject
import java.security.Signature

/**
 * Shows the system biometric prompt bound to the device key's signature once it enters the
 * composition (again when [key] changes).
 */
@Composable
fun BiometricPrompt(
    onSucceeded: (Signature) -> Unit,
    onCancelled: () -> Unit,
    onLockout: () -> Unit,
    onFailed: (Int) -> Unit,
    key: Any?,
) {
    val context = LocalContext.current
    val keyManager = koinInject<BiometricKeyManager>()
    LaunchedEffect(key) {
        BiometricPromptInvoke(keyManager, context, onCancelled, onLockout, onFailed, onSucceeded).invoke()
    }
}
