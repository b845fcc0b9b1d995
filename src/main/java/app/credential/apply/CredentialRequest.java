/*
 * Holds the inputs for issuing a credential, builds a new CredentialApplier from them on each
 * issue call, and applies it with subKeyType as the flag. Once the apply call returns or throws,
 * keyType is set from the flag the applier recorded, so it reflects the last attempt even on
 * failure.
 */
package app.credential.apply;

import android.content.Context;

import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability;

import error.CredentialException;

public final class CredentialRequest {
    public CredentialClient client;
    public NetworkCapability capability;
    public String keyId;
    public ApplyConfig settings;

    public Context context;

    public SourceProvider source;
    public String keyType;

    public final Credential issue(
        int subKeyType,
        String tokenType,
        String issType) throws CredentialException {
        final CredentialApplier.ApplyParams params = new CredentialApplier.ApplyParams();
        params.client = client;
        params.context = context;
        params.settings = settings;
        params.capability = capability;
        // If this constructor throws, the try below is never entered and keyType keeps whatever
        // value it had before.
        CredentialApplier applier = new CredentialApplier(params);

        try {
            // The applier is passed as its own context argument, the account comes from source,
            // and tokenType and issType fill the token and custom parameter slots.
            return applier.apply(subKeyType, source.getAccount(), keyId, tokenType, issType, applier);
        } finally {
            // Record the key type of the applier that was selected
            switch (applier.lastFlag) {
                case 0:
                    keyType = "Kid";
                    break;
                case 1:
                    keyType = "AndroidKS";
                    break;
                case 2:
                    keyType = "AndroidKS_EC";
                    break;
                case 3:
                    keyType = "Huks_EC";
                    break;
                // A flag outside 0 to 3, which also makes apply throw, lands here.
                default:
                    keyType = "";
                    break;
            }
        }
    }
}
