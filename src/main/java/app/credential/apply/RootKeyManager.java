/*
 * Decrypts data with a keystore root key under the fixed alias "ucs_alias_rootKey" using RSA-OAEP.
 * The static config must be assigned before decrypt is called, because its context is used to
 * build the key. All decrypt calls are serialized on one static lock, and keystore failures are
 * rethrown as CredentialException.
 */
package app.credential.apply;

import app.credential.config.CredentialConfig;
import app.credential.exception.CredentialException;
import app.keystore.crypto.CryptoKey;
import app.keystore.crypto.KeyAlgorithm;
import app.keystore.exception.KeyStoreOperationException;
import app.keystore.key.KeyStoreKey;
import app.log.LogUtil;

public final class RootKeyManager {
    /**
     * If this is still null when decrypt runs, reading config.context throws a
     * NullPointerException.
     */
    public static CredentialConfig config;

    public static final RootKeyManager INSTANCE = new RootKeyManager();

    /**
     * A static lock, so calls through any reference share it.
     */
    public static final Object LOCK = new Object();

    /**
     * Decrypts content with the RSA-OAEP root key.
     *
     * @param content to decrypt content
     * @return result from decrypt
     * @throws CredentialException failed exception
     */
    public final byte[] decrypt(byte[] content) throws CredentialException {
        byte[] decryptContent;
        synchronized (LOCK) {
            try {
                // A new key handle is built on every call; nothing is cached between decryptions.
                KeyStoreKey.Builder builder = new KeyStoreKey.Builder(config.context);
                builder.algorithm = KeyAlgorithm.RSA_OAEP;
                // Because the alias is fixed, every call decrypts with the same root key.
                builder.setAlias("ucs_alias_rootKey");
                decryptContent =
                        ((CryptoKey) builder.build())
                                .getDecryptHandler()
                                .from(content)
                                .to();
            } catch (KeyStoreOperationException e) {
                LogUtil.error("KeyStoreManager", "doDecrypt failed, " + e.getMessage());
                // Only KeyStoreOperationException is wrapped here. Any other exception passes
                // through unchanged.
                throw new CredentialException("doDecrypt failed , exception " + e.getMessage());
            }
        }
        return decryptContent;
    }
}
