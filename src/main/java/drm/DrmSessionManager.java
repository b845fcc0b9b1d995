/*
 * Defines how DRM support is chosen for a format: getCryptoType rates the format and
 * acquireSession returns a session for it, with optional prepare and release hooks.
 */
package drm;

import android.os.Looper;

import g8.m0_2;

import w7.n_2;

public interface DrmSessionManager {
  /**
   * Fallback manager: a format whose r is null needs no DRM (type 0, no session), and any other
   * format gets type 1 and a session already failed with code 6001.
   */
  DrmSessionManager DEFAULT = new DrmSessionManager() {
    @Override
    public int getCryptoType(n_2 format) {
      if (format.r != null) {
        return 1;
      }
      return 0;
    }

    @Override
    public DrmSession acquireSession(DrmSessionEvents.DrmEventDispatcher eventDispatcher, n_2 format) {
      if (format.r == null) {
        return null;
      }
      return new ErrorDrmSession(new DrmSession.DrmSessionException(6001, new UnsupportedDrmException()));
    }

    @Override
    public void setPlayer(Looper playbackLooper, m0_2 player) {}
  };

  DrmSession acquireSession(DrmSessionEvents.DrmEventDispatcher eventDispatcher, n_2 format);

  interface DrmSessionReleaser {
    a8.a_2 NO_OP = new a8.a_2();

    void release();
  }

  int getCryptoType(n_2 format);

  void setPlayer(Looper playbackLooper, m0_2 player);

  /**
   * Both lifecycle hooks default to doing nothing.
   */
  default void prepare() {}

  default void release() {}
}
