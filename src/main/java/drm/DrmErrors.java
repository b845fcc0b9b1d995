/*
 * A session manager class with no methods of its own, nesting a checked exception type.
 */
package drm;

public final class DrmErrors implements DrmSessionManager {
  public static final class DrmException extends Exception {
  }
}
