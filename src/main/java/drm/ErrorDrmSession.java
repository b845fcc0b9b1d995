/*
 * A session that has failed from the start: it reports state 1 and the error given at
 * construction, has no crypto config, needs no secure decoder, and ignores acquire and release.
 */
package drm;

import java.util.UUID;

public final class ErrorDrmSession implements DrmSession {
  public final DrmSessionException error;

  public ErrorDrmSession(DrmSessionException error) {
    this.error = error;
  }

  /**
   * Does no reference counting, so repeated acquire and release calls never change the state or
   * the error.
   */
  @Override
  public void acquire(DrmSessionEvents.DrmEventDispatcher eventDispatcher) {
  }

  @Override
  public e8.a_2 getCryptoConfig() {
    return null;
  }

  @Override
  public DrmSessionException getError() {
    return error;
  }

  @Override
  public UUID getUuid() {
    return w7.f_2.a;
  }

  @Override
  public int getState() {
    return 1;
  }

  @Override
  public final boolean usesSecureDecoder() {
    return false;
  }

  @Override
  public boolean requiresSecureDecoderComponent(String s) {
    return false;
  }

  @Override
  public void release(DrmSessionEvents.DrmEventDispatcher eventDispatcher) {
  }
}
