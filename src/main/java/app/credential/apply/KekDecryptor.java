/*
 * Decrypts a credential's KEK by passing its KEK bytes and algorithm to the native UcsLib routine
 * and returning the resulting bytes.
 */
package app.credential.apply;

import android.content.Context;

import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.nativelib.UcsLib;

import error.CredentialException;

public final class KekDecryptor extends KekDecryptStep {
  @Override
  public final byte[] decryptKek(Credential credential, Context context) throws CredentialException {
    return UcsLib.decryptKek(credential.getKekBytes(), credential.getAlg());
  }
}
