package app.security

import android.content.Context
import androidx.biometric.BiometricManager

/** Biometrics can be used: strong biometric hardware with an enrolled biometric. */
class BiometricAvailability(private val context: Context) : Availability {
    override fun isAvailable(): Boolean =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
            BiometricManager.BIOMETRIC_SUCCESS
}
