/*
 * Starts fingerprint authentication through the platform FingerprintManager, optionally bound to a
 * Cipher, Signature or Mac and to a shared cancellation state. authenticate gets or creates the
 * CancellationSignal kept in CancelState, turns the CryptoHolder into a
 * FingerprintManager.CryptoObject, and routes results through a FingerprintAuthCallback wrapping
 * the caller's AuthCallback.
 */
package auth.fingerprint;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import cancellation.CancelState;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

@Deprecated
public final class FingerprintAuthenticator {

    public final Context context;

    public FingerprintAuthenticator(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the device lacks the fingerprint feature, so callers must handle a missing
     * manager.
     */
    public static FingerprintManager getFingerprintManager(Context context) {
        final boolean hasSupport = context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
        return hasSupport ? context.getSystemService(FingerprintManager.class) : null;
    }

    public static abstract class AuthCallback {
    }

    /**
     * Holds exactly one of signature, cipher or mac; each constructor sets the other two to null.
     */
    public static final class CryptoHolder {
        public final Signature signature;

        public final Cipher cipher;

        public final Mac mac;

        public CryptoHolder(Signature signature) {
            this.signature = signature;
            this.cipher = null;
            this.mac = null;
        }

        public CryptoHolder(Cipher cipher) {
            this.cipher = cipher;
            this.signature = null;
            this.mac = null;
        }

        public CryptoHolder(Mac mac) {
            this.cipher = null;
            this.signature = null;
            this.mac = mac;
        }
    }

    @Deprecated
    public void authenticate(CryptoHolder cryptoObj, CancelState cancelState, final AuthCallback callback) {
        CancellationSignal cancellationSignal = null;
        if (cancelState != null) {
            // Locking the CancelState makes concurrent callers share one CancellationSignal
            // instead of each creating its own.
            synchronized (cancelState) {
                if (cancelState.signal == null) {
                    cancelState.signal = new CancellationSignal();
                    // A cancel requested before any signal existed is applied at once, so
                    // authentication starts already cancelled.
                    if (cancelState.cancelled) {
                        cancelState.signal.cancel();
                    }
                }
                cancellationSignal = cancelState.signal;
            }
        }
        FingerprintManager manager = getFingerprintManager(context);
        // Without fingerprint hardware nothing is started and the callback is never invoked.
        if (manager != null) {
            FingerprintManager.CryptoObject cryptoObject = null;
            if (cryptoObj != null) {
                Mac mac = cryptoObj.mac;
                Signature signature = cryptoObj.signature;
                Cipher cipher = cryptoObj.cipher;

                // Cipher wins over signature, then mac, the same order FingerprintAuthCallback
                // uses when unwrapping.
                if (cipher != null) {
                    cryptoObject = new FingerprintManager.CryptoObject(cipher);
                } else if (signature != null) {
                    cryptoObject = new FingerprintManager.CryptoObject(signature);
                } else if (mac != null) {
                    cryptoObject = new FingerprintManager.CryptoObject(mac);
                }
            }

            // A null cryptoObject authenticates without binding any key; flags are 0 and no
            // Handler is passed.
            manager.authenticate(cryptoObject, cancellationSignal, /*flags*/ 0, new FingerprintAuthCallback(callback), null);
        }
    }


}
