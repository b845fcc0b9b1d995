/*
 * Contract for creating, checking and signing with the biometric-protected key.
 */
package app.secrets;

import java.security.Signature;

public interface BiometricKeyManager {
    Signature createSignature();

    String createKey();

    boolean isKeyValid();
}
