/*
 * Wraps Android Base64 so that any decode or encode failure surfaces as a CredentialException with
 * code 1005 instead of a library exception.
 */
package app.storage;

import android.util.Base64;

import credential.CredentialException;

public final class Base64Codec {

    public static byte[] decode(int flags, String base64) throws CredentialException {

        try {

            // A null input decodes to an empty array rather than failing; malformed text makes
            // Base64.decode throw, which is rethrown as code 1005.
            return (base64 == null) ? new byte[0] : Base64.decode(base64, flags);

        } catch (Exception e) {

            throw new CredentialException(1005L, "base64 decode error");
        }
    }

    public static String encode(int flags, byte[] data) throws CredentialException {

        // Null data is rejected before encoding, unlike decode, which accepts null.
        if (data == null) {

            throw new CredentialException(1005L, "base64 encodeToString error: data is null");
        }

        try {

            return Base64.encodeToString(data, flags);

        } catch (Exception e) {

            throw new CredentialException(1005L, "base64 encodeToString error");
        }
    }

}
