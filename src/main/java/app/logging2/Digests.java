/*
 * Creates one SHA-256 MessageDigest when the class loads. If SHA-256 is unsupported, loading fails
 * with ExceptionInInitializerError.
 */
package app.logging2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Holds a shared SHA-256 message digest. */
public final class Digests {

  public static final MessageDigest sha256;

  static {
    try {
      sha256 = MessageDigest.getInstance("SHA-256");
    } catch (NoSuchAlgorithmException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
}
