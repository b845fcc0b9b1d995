/*
 * Maps the integer flags 0 to 3 to four appliers, all built in the constructor from the same
 * client, context and capability, and sends each apply call to the applier stored under its flag.
 * The flag is written to lastFlag before the lookup, so a caller can read which flag was asked for
 * even when no applier matches and an exception is thrown.
 */
package app.credential.apply;

import android.content.Context;

import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability;

import java.util.HashMap;

import error.CredentialException;

public final class CredentialApplier {
  public final HashMap<Integer, Applier> appliers = new HashMap<>();
  public final NetworkCapability capability;
  public int lastFlag;

  public CredentialApplier(ApplyParams params) throws CredentialException {
    CredentialClient client = params.client;
    Context ctx = params.context;
    capability = params.capability;
    ApplyConfig cfg = params.settings;
    PrimaryApplier primary = new PrimaryApplier(client, ctx, capability);
    // Only the flag-0 applier gets strongBox and the config; the other three receive just the
    // client, context and capability.
    primary.strongBox = true;
    primary.config = cfg;
    appliers.put(0, primary);
    appliers.put(1, new LocalApplier(client, ctx, capability));
    appliers.put(2, new RemoteApplier(client, ctx, capability));
    appliers.put(3, new KeyStoreApplier(client, ctx, capability));
  }

  public final Credential apply(
    int flag,
    String account,
    String appID,
    String token,
    String customParam,
    CredentialApplier context
  ) throws CredentialException {
    lastFlag = flag;
    Applier applier = appliers.get(flag);
    // Any flag outside 0 to 3, for example 4 or -1, finds no map entry and raises error 2001
    // instead of a null result.
    if (applier == null) {
      throw new CredentialException(2001L, "applyCredential get inner error, apply flag not found.");
    }
    return applier.applyCredential(account, appID, token, customParam, context);
  }

  public static final class ApplyParams {
    public CredentialClient client;
    public Context context;
    public ApplyConfig settings;
    public NetworkCapability capability;
  }
}
