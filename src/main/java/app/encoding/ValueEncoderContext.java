package app.encoding;

import java.io.IOException;

/** Provides contextual functionality for a {@link ValueEncoder} */
public interface ValueEncoderContext {

  /**
   * Encodes {@code value} as a String.
   *
   * @param value value to encode
   */
  ValueEncoderContext add(String value) throws IOException;

  /**
   * Encodes {@code value} as a boolean.
   *
   * @param value value to encode
   */
  ValueEncoderContext add(boolean value) throws IOException;
}
