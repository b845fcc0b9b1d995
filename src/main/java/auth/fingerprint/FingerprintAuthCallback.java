/*
 * Adapts the platform fingerprint AuthenticationCallback to a BiometricCallbackHolder. Errors go
 * straight to the holder's listener; help text and failures are posted into the BiometricState the
 * listener holds through a Reference; a success turns the returned crypto object into a
 * BiometricCryptoObject before reporting it. Every event casts the stored AuthCallback to
 * BiometricCallbackHolder, so the callback given to the constructor must be of that type or the
 * cast throws ClassCastException.
 */
package auth.fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import biometric.AuthResultWrapper;
import biometric.BiometricCallbackHolder;
import biometric.BiometricCryptoObject;
import biometric.BiometricState;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import lifecycle.MutableLiveData;

public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    /**
     * Cast to BiometricCallbackHolder on each event to reach its provider's listener.
     */
    public final FingerprintAuthenticator.AuthCallback holder;

    public FingerprintAuthCallback(FingerprintAuthenticator.AuthCallback authCallback) {
        this.holder = authCallback;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        ((BiometricCallbackHolder) holder).provider.listener.onError(errorCode, errString);
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        // The state is reached through a Reference; when get() returns null the help message is
        // dropped.
        Reference stateRef = ((BiometricCallbackHolder) holder).provider.listener.stateRef;
        if (stateRef.get() != null) {
            BiometricState state = (BiometricState) stateRef.get();
            // The LiveData is created on first use, so the first help message both creates it and
            // sets its value.
            if (state.helpMessage == null) {
                state.helpMessage = new MutableLiveData<>();
            }
            BiometricState.updateValue(state.helpMessage, helpString);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        Reference stateRef = ((BiometricCallbackHolder) holder).provider.listener.stateRef;
        // Only report the failure while a result is awaited.
        if (stateRef.get() != null && ((BiometricState) stateRef.get()).awaitingResult) {
            BiometricState state = (BiometricState) stateRef.get();
            // Created on first use, as for helpMessage above.
            if (state.failurePending == null) {
                state.failurePending = new MutableLiveData<>();
            }
            BiometricState.updateValue(state.failurePending, Boolean.TRUE);
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // The crypto object is null when authentication ran without one; crypto then stays null
        // and onSuccess still fires.
        FingerprintManager.CryptoObject cryptoObject = result.getCryptoObject();
        FingerprintAuthenticator.CryptoHolder cryptoHolder = null;

        // Checks cipher, then signature, then mac, and keeps only the first non-null one.
        if (cryptoObject != null) {
            if (cryptoObject.getCipher() != null) {
                cryptoHolder = new FingerprintAuthenticator.CryptoHolder(cryptoObject.getCipher());
            } else if (cryptoObject.getSignature() != null) {
                cryptoHolder = new FingerprintAuthenticator.CryptoHolder(cryptoObject.getSignature());
            } else if (cryptoObject.getMac() != null) {
                cryptoHolder = new FingerprintAuthenticator.CryptoHolder(cryptoObject.getMac());
            }
        }

        BiometricCallbackHolder callbackHolder = (BiometricCallbackHolder) holder;
        BiometricCryptoObject crypto = null;
        // Re-wraps in the same cipher, signature, mac order; if the holder has none of them,
        // crypto stays null.
        if (cryptoHolder != null) {
            Cipher cipher = cryptoHolder.cipher;
            if (cipher != null) {
                crypto = new BiometricCryptoObject(cipher);
            } else {
                Signature signature = cryptoHolder.signature;
                if (signature != null) {
                    crypto = new BiometricCryptoObject(signature);
                } else {
                    Mac mac = cryptoHolder.mac;
                    if (mac != null) {
                        crypto = new BiometricCryptoObject(mac);
                    }
                }
            }
        }

        // Success is reported whether or not a crypto object came back.
        callbackHolder.provider.listener.onSuccess(new AuthResultWrapper(crypto, 2 /* authentication type */));
    }
}
