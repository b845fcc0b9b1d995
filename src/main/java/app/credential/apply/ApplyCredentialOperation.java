/*
 * Supplies the fixed operation name applyCredential, returned unchanged on every call.
 */
package app.credential.apply;

import operation.NamedOperation;

public final class ApplyCredentialOperation extends NamedOperation {
  @Override
  public final String getOperationName() {
    return "applyCredential";
  }
}
