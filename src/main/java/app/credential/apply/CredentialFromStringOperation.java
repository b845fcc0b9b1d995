/*
 * Supplies the fixed operation name credentialFromString, returned unchanged on every call.
 */
package app.credential.apply;

import operation.NamedOperation;

public final class CredentialFromStringOperation extends NamedOperation {
  @Override
  public final String getOperationName() {
    return "credentialFromString";
  }
}
