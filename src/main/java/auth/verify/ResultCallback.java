/*
 * Receives the outcome of a verification as a VerifyResult whose payload is VerifyResponse or a
 * subtype.
 */
package auth.verify;

public interface ResultCallback<VerifyResponse> {
    void onResult(final VerifyResult<? extends VerifyResponse> result);
}
