/*
 * Defines a DRM session that callers acquire and release with an event dispatcher, and that
 * reports its state, error, crypto config, scheme UUID and whether decoding needs a secure
 * component.
 */
package drm;

import java.io.IOException;
import java.util.UUID;

public interface DrmSession {
  void acquire(DrmSessionEvents.DrmEventDispatcher eventDispatcher);

  e8.a_2 getCryptoConfig();

  DrmSessionException getError();

  int getState();

  /**
   * Sessions that do not override this report that no secure decoder is needed.
   */
  default boolean usesSecureDecoder() {
    return false;
  }

  boolean requiresSecureDecoderComponent(String s);

  void release(DrmSessionEvents.DrmEventDispatcher eventDispatcher);

  UUID getUuid();

  public static final class DrmSessionException extends IOException {
    public final int errorCode;

    /**
     * Keeps an int error code alongside the wrapped cause.
     */
    public DrmSessionException(int errorCode, Throwable cause) {
      super(cause);
      this.errorCode = errorCode;
    }
  }
}
