/*
 * Keeps one EC signing key pair under the alias biometric_key in the Android Keystore; the key
 * requires user authentication and is invalidated when new biometrics are enrolled. createKey
 * deletes any old entry, generates a new pair and returns its Base64 public key. It tries
 * StrongBox first when the device reports the feature, otherwise or after a failure it generates
 * without StrongBox. createSignature hands out a Signature initialised with the private key, and
 * isKeyValid probes the key through it. The keystore and generator are created lazily once per
 * instance and shared by all methods, and every method except getPublicKeyString catches every
 * Throwable, logs it and answers null or false.
 */
package app.secrets;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import timber.log.Timber;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;


import kotlin.jvm.internal.Intrinsics;


public final class AndroidBiometricKeyManager implements BiometricKeyManager {
    /**
     * Used only to ask the package manager whether StrongBox is present.
     */
    public final Context context;
    /**
     * One generator instance is reused; generateKey re-initialises it with a fresh spec before
     * every generation.
     */
    public final Lazy keyPairGenerator = LazyKt.lazy(new KeyPairGeneratorFactory());
    /**
     * Any failure to obtain or load the keystore surfaces from getValue() as
     * IllegalStateException, which the callers' catch blocks turn into null or false.
     */
    public final Lazy keyStore = LazyKt.lazy(() -> {
        // The AndroidKeyStore provider, loaded (no parameters).
        try {
            KeyStore store = KeyStore.getInstance("AndroidKeyStore");
            store.load(null);
            return store;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    });

    public AndroidBiometricKeyManager(Context context) {
        this.context = context;
    }

    @Override
    public String createKey() {
        Timber.Forest.d("createKey()");
        Object objFailure;
        try {
            // Removing the old entry first means a failed generation leaves no key at all rather
            // than the previous one.
            deleteKey();
            boolean zHasSystemFeature = this.context.getPackageManager().hasSystemFeature("android.hardware.strongbox_keystore");
            // generateKey returns null on failure, so a failed StrongBox attempt is retried once
            // without StrongBox; a failure when StrongBox was never tried is not retried.
            if (generateKey(zHasSystemFeature) == null && zHasSystemFeature) {
                Timber.Forest.w("createKey() -> Falling back to software-backed key");
                generateKey(false);
            }
            // This is also null if generation failed, because no certificate chain then exists for
            // the alias.
            objFailure = getPublicKeyString();
        } catch (Throwable th) {
            // The catch mirrors Kotlin's runCatching: objFailure holds either the value or a
            // Result.Failure wrapping the Throwable, and the lines below unwrap it.
            objFailure = ResultKt.createFailure(th);
        }
        Throwable error = (objFailure instanceof Result.Failure ? ((Result.Failure) objFailure).exception : null);
        if (error != null) {
            Timber.Forest.e(error, "createKey() -> FAIL");
        }
        // Any failure, such as the keystore not loading, yields null rather than an exception.
        if (objFailure instanceof Result.Failure) {
            objFailure = null;
        } else {
            String str = (String) objFailure;
            Timber.Forest.d("createKey() -> SUCCESS");
        }
        return (String) objFailure;
    }

    @Override
    public boolean isKeyValid() {
        Timber.Forest.d("isKeyValid()");
        Object objFailure;
        try {
            KeyStore keyStore = (KeyStore) this.keyStore.getValue();
            boolean z = true;
            // Short-circuit: createSignature runs only when the alias exists, and it can delete an
            // entry whose key was permanently invalidated, so this check may remove the key as a
            // side effect.
            if (!keyStore.containsAlias("biometric_key") || createSignature() == null) {
                z = false;
            }
            objFailure = Boolean.valueOf(z);
        } catch (Throwable th) {
            objFailure = ResultKt.createFailure(th);
        }
        Throwable error = (objFailure instanceof Result.Failure ? ((Result.Failure) objFailure).exception : null);
        if (error != null) {
            Timber.Forest.e(error, "isKeyValid() - FAIL");
        }
        if (objFailure instanceof Result.Failure) {
            // Errors count as an invalid key.
            objFailure = Boolean.FALSE;
        }
        boolean zBooleanValue = ((Boolean) objFailure).booleanValue();
        Timber.Forest.d("isKeyValid() -> " + zBooleanValue);
        return zBooleanValue;
    }

    @Override
    public Signature createSignature() {
        Timber.Forest.d("createSignature()");
        Signature signature = null;
        Object objFailure;
        try {
            // Android Keystore entries take a null password; a missing alias gives null, which
            // then fails the instanceof test below.
            Key key = ((KeyStore) this.keyStore.getValue()).getKey("biometric_key", null);
            // A key that is not private, or no key, is treated as absent, so the method returns
            // null without logging an error.
            if (!(key instanceof PrivateKey)) {
                key = null;
            }
            objFailure = (PrivateKey) key;
        } catch (Throwable th) {
            objFailure = ResultKt.createFailure(th);
        }
        Throwable error = (objFailure instanceof Result.Failure ? ((Result.Failure) objFailure).exception : null);
        if (error != null) {
            Timber.Forest.e(error, "getPrivateKey() - FAIL");
        }
        if (objFailure instanceof Result.Failure) {
            objFailure = null;
        }
        PrivateKey privateKey2 = (PrivateKey) objFailure;
        if (privateKey2 != null) {
            Timber.Forest.d("getPrivateKey()");
            Object objFailure2;
            try {
                // SHA256withECDSA matches the EC key and the SHA-256 digest authorised in
                // generateKey.
                Signature signature2 = Signature.getInstance("SHA256withECDSA");
                objFailure2 = signature2;
                // The key requires user authentication, so the initialised Signature must still be
                // authorised by the user before sign() succeeds.
                signature2.initSign(privateKey2);
            } catch (Throwable th2) {
                objFailure2 = ResultKt.createFailure(th2);
            }
            Throwable error2 = (objFailure2 instanceof Result.Failure ? ((Result.Failure) objFailure2).exception : null);
            if (error2 != null) {
                Timber.Forest.e(error2, "createSignature() -> FAIL");
                // After a new biometric enrollment the key can no longer be used, so the dead
                // entry is removed and later isKeyValid calls report false.
                if (error2 instanceof KeyPermanentlyInvalidatedException) {
                    deleteKey();
                }
            }
            if (objFailure2 instanceof Result.Failure) {
                objFailure2 = null;
            } else {
                Signature signature3 = (Signature) objFailure2;
                Timber.Forest.d("createSignature() -> SUCCESS");
            }
            // Null when initialisation failed for any reason.
            signature = (Signature) objFailure2;
        }
        return signature;
    }

    /**
     * Failures, including a keystore that cannot be loaded, are only logged; callers never learn
     * whether the entry was removed.
     */
    public final void deleteKey() {
        Object objFailure;
        try {
            ((KeyStore) this.keyStore.getValue()).deleteEntry("biometric_key");
            objFailure = Unit.INSTANCE;
        } catch (Throwable th) {
            objFailure = ResultKt.createFailure(th);
        }
        Throwable error = (objFailure instanceof Result.Failure ? ((Result.Failure) objFailure).exception : null);
        if (error != null) {
            Timber.Forest.e(error, "deleteKey() -> FAIL");
        }
        if (!(objFailure instanceof Result.Failure)) {
            Unit unit = (Unit) objFailure;
            Timber.Forest.d("deleteKey() -> SUCCESS");
        }
    }

    /**
     * z selects StrongBox backing; returns the new pair, which the provider also stores under
     * biometric_key, or null on any failure such as missing StrongBox hardware.
     */
    public final KeyPair generateKey(boolean z) {
        Timber.Forest.d("generateKey(" + z + ')');
        Object objFailure;
        try {
            Object value = this.keyPairGenerator.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            KeyPairGenerator keyPairGenerator = (KeyPairGenerator) value;
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("biometric_key",
                    KeyProperties.PURPOSE_SIGN);
            builder.setIsStrongBoxBacked(z);
            builder.setUserAuthenticationRequired(true);
            // Enrolling a new biometric invalidates the key; createSignature detects this and
            // deletes the entry.
            builder.setInvalidatedByBiometricEnrollment(true);
            builder.setDigests(KeyProperties.DIGEST_SHA256);
            // initialize must precede generateKeyPair; calling it each time replaces any spec left
            // from an earlier call on the shared generator.
            keyPairGenerator.initialize(builder.build());
            objFailure = keyPairGenerator.generateKeyPair();

        } catch (Throwable th) {
            objFailure = ResultKt.createFailure(th);
        }
        Throwable error = (objFailure instanceof Result.Failure ? ((Result.Failure) objFailure).exception : null);
        if (error != null) {
            Timber.Forest.e(error, "generateKey() -> FAIL");
        }
        if (objFailure instanceof Result.Failure) {
            objFailure = null;
        } else {
            KeyPair keyPair = (KeyPair) objFailure;
            Timber.Forest.d("generateKey() -> SUCCESS");
        }
        return (KeyPair) objFailure;
    }

    /**
     * Unlike the other methods this one does not catch; createKey relies on its own try around the
     * call.
     */
    public final String getPublicKeyString() throws KeyStoreException {
        Key publicKey;
        String strEncodeToString = null;
        Certificate[] certificateChain = ((KeyStore) this.keyStore.getValue()).getCertificateChain("biometric_key");
        // The first certificate carries the pair's public key; a missing alias gives a null chain
        // and an empty chain gives null here, both ending in a null result.
        Certificate certificateFirst = certificateChain != null ? kotlin.collections.ArraysKt.firstOrNull(certificateChain) : null;
        if (certificateFirst != null && (publicKey = certificateFirst.getPublicKey()) != null) {
            // Flag 2 is Base64.NO_WRAP, so the returned string has no line breaks.
            strEncodeToString = Base64.encodeToString(publicKey.getEncoded(), 2);
        }
        Timber.Forest.d("publicKey() -> " + strEncodeToString);
        return strEncodeToString;
    }
}
