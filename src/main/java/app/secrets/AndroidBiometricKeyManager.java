package app.secrets;

import ah0.Unit;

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

import onboarding2.KeyStoreFactory;

import ph0.Intrinsics;

import ir.w_2;

/**
 * Manages the single keystore entry under alias biometric_key. Each method catches its own
 * failures, logs them and returns null or false instead of throwing.
 */
public final class AndroidBiometricKeyManager implements BiometricKeyManager {
    public final Context context;
    public final ah0.v_2 keyPairGenerator = ah0.m.b(new KeyPairGeneratorFactory());
    public final ah0.v_2 keyStore = ah0.m.b(new KeyStoreFactory(1));

    public AndroidBiometricKeyManager(Context context) {
        this.context = context;
    }

    @Override
    public String createKey() {
        rn0.a_2.a.a("createKey()");
        Object objFailure;
        try {
            // Any earlier key is removed first so the new one takes the same alias. A failed
            // delete is only logged and creation goes on.
            deleteKey();
            boolean zHasSystemFeature = this.context.getPackageManager().hasSystemFeature("android.hardware.strongbox_keystore");
            // generateKey returns null on failure. Only a failed StrongBox attempt is retried
            // without StrongBox. A failed software attempt falls through to reading the public
            // key, which then finds no entry.
            if (generateKey(zHasSystemFeature) == null && zHasSystemFeature) {
                rn0.a_2.a.l("createKey() -> Falling back to software-backed key");
                generateKey(false);
            }
            // The Base64 public key, or null if no key ended up under the alias.
            objFailure = getPublicKeyString();
        } catch (Throwable th) {
            objFailure = ah0.t_2.a(th);
        }
        Throwable error = ah0.s_2.a(objFailure);
        if (error != null) {
            rn0.a_2.a.m(error, "createKey() -> FAIL");
        }
        // Any failure becomes null, so callers see the same result for a thrown error and a
        // missing key.
        if (objFailure instanceof ah0.s_2.a_2) {
            objFailure = null;
        } else {
            String str = (String) objFailure;
            rn0.a_2.a.a("createKey() -> SUCCESS");
        }
        return (String) objFailure;
    }

    @Override
    public boolean isKeyValid() {
        rn0.a_2.a.a("isKeyValid()");
        Object objFailure;
        try {
            KeyStore keyStore = (KeyStore) this.keyStore.getValue();
            boolean z = true;
            // Valid only if the entry exists and can still initialise a signature. createSignature
            // deletes a permanently invalidated key, so this check can remove the entry.
            if (!keyStore.containsAlias("biometric_key") || createSignature() == null) {
                z = false;
            }
            objFailure = Boolean.valueOf(z);
        } catch (Throwable th) {
            objFailure = ah0.t_2.a(th);
        }
        Throwable error = ah0.s_2.a(objFailure);
        if (error != null) {
            rn0.a_2.a.m(error, "isKeyValid() - FAIL");
        }
        // Any exception counts as not valid.
        if (objFailure instanceof ah0.s_2.a_2) {
            objFailure = Boolean.FALSE;
        }
        boolean zBooleanValue = ((Boolean) objFailure).booleanValue();
        rn0.a_2.a.a("isKeyValid() -> " + zBooleanValue);
        return zBooleanValue;
    }

    @Override
    public Signature createSignature() {
        rn0.a_2.a.a("createSignature()");
        Signature signature = null;
        Object objFailure;
        try {
            Key key = ((KeyStore) this.keyStore.getValue()).getKey("biometric_key", null);
            // A missing alias and a key that is not a PrivateKey both lead to a null signature.
            if (!(key instanceof PrivateKey)) {
                key = null;
            }
            objFailure = (PrivateKey) key;
        } catch (Throwable th) {
            objFailure = ah0.t_2.a(th);
        }
        Throwable error = ah0.s_2.a(objFailure);
        if (error != null) {
            rn0.a_2.a.m(error, "getPrivateKey() - FAIL");
        }
        if (objFailure instanceof ah0.s_2.a_2) {
            objFailure = null;
        }
        PrivateKey privateKey2 = (PrivateKey) objFailure;
        if (privateKey2 != null) {
            rn0.a_2.a.a("getPrivateKey()");
            Object objFailure2;
            try {
                // Must match the EC key and the SHA-256 digest set in generateKey.
                Signature signature2 = Signature.getInstance("SHA256withECDSA");
                objFailure2 = signature2;
                // The key requires user authentication, so signing with this Signature needs a
                // successful authentication bound to it.
                signature2.initSign(privateKey2);
            } catch (Throwable th2) {
                objFailure2 = ah0.t_2.a(th2);
            }
            Throwable error2 = ah0.s_2.a(objFailure2);
            if (error2 != null) {
                rn0.a_2.a.m(error2, "createSignature() -> FAIL");
                // Raised once the key is invalidated, for example after a new biometric enrollment
                // (see setInvalidatedByBiometricEnrollment). The unusable key is deleted, so
                // isKeyValid reports false until createKey runs again.
                if (error2 instanceof KeyPermanentlyInvalidatedException) {
                    deleteKey();
                }
            }
            if (objFailure2 instanceof ah0.s_2.a_2) {
                objFailure2 = null;
            } else {
                Signature signature3 = (Signature) objFailure2;
                rn0.a_2.a.a("createSignature() -> SUCCESS");
            }
            signature = (Signature) objFailure2;
        }
        return signature;
    }

    /**
     * Removes the biometric_key entry. Failures are logged and never thrown.
     */
    public final void deleteKey() {
        Object objFailure;
        try {
            ((KeyStore) this.keyStore.getValue()).deleteEntry("biometric_key");
            objFailure = Unit.INSTANCE;
        } catch (Throwable th) {
            objFailure = ah0.t_2.a(th);
        }
        Throwable error = ah0.s_2.a(objFailure);
        if (error != null) {
            rn0.a_2.a.m(error, "deleteKey() -> FAIL");
        }
        if (!(objFailure instanceof ah0.s_2.a_2)) {
            Unit unit = (Unit) objFailure;
            rn0.a_2.a.a("deleteKey() -> SUCCESS");
        }
    }

    /**
     * Generates the signing pair under biometric_key. z asks for StrongBox backing. Returns null
     * on any failure, including StrongBox being unavailable.
     */
    public final KeyPair generateKey(boolean z) {
        rn0.a_2.a.a("generateKey(" + z + ')');
        Object objFailure;
        try {
            Object value = this.keyPairGenerator.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            KeyPairGenerator keyPairGenerator = (KeyPairGenerator) value;
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("biometric_key",
                    KeyProperties.PURPOSE_SIGN);
            builder.setIsStrongBoxBacked(z);
            // Every use of the private key needs user authentication, and enrolling a new
            // biometric permanently invalidates the key.
            builder.setUserAuthenticationRequired(true);
            builder.setInvalidatedByBiometricEnrollment(true);
            builder.setDigests(KeyProperties.DIGEST_SHA256);
            keyPairGenerator.initialize(builder.build());
            objFailure = keyPairGenerator.generateKeyPair();

        } catch (Throwable th) {
            objFailure = ah0.t_2.a(th);
        }
        Throwable error = ah0.s_2.a(objFailure);
        if (error != null) {
            rn0.a_2.a.m(error, "generateKey() -> FAIL");
        }
        if (objFailure instanceof ah0.s_2.a_2) {
            objFailure = null;
        } else {
            KeyPair keyPair = (KeyPair) objFailure;
            rn0.a_2.a.a("generateKey() -> SUCCESS");
        }
        return (KeyPair) objFailure;
    }

    public final String getPublicKeyString() throws KeyStoreException {
        Key publicKey;
        String strEncodeToString = null;
        // Null when no entry exists under the alias, which gives a null result.
        Certificate[] certificateChain = ((KeyStore) this.keyStore.getValue()).getCertificateChain("biometric_key");
        Certificate certificateFirst = certificateChain != null ? bh0.q_2.C(certificateChain) : null;
        if (certificateFirst != null && (publicKey = certificateFirst.getPublicKey()) != null) {
            // Flag 2 is Base64.NO_WRAP, so the encoded key comes out as a single line.
            strEncodeToString = Base64.encodeToString(publicKey.getEncoded(), 2);
        }
        rn0.a_2.a.a(w_2.b("publicKey() -> ", strEncodeToString));
        return strEncodeToString;
    }
}
