package app.encoding;

/** Exception thrown when encoding can't be performed. */
public final class EncodingException extends RuntimeException {

  /**
   * Unchecked, so it can escape encode, whose signature declares only IOException.
   */
  public EncodingException(String message) {
    super(message);
  }

  public EncodingException(String message, Throwable cause) {
    super(message, cause);
  }
}
