package app.encoding;

import java.io.IOException;

/**
 * An encoder for type {@code TValue}.
 *
 * @param <TValue> value type this encoder is handling
 * @param <TContext> context type this encoder is supplied with
 */
public interface Encoder<TValue, TContext> {
  /**
   * Encodes {@code value} of type {@code TValue} using {@code context}.
   *
   * @param value value to encode
   * @param context used to format the encoded value
   * @throws IOException potentially occurs on encoding and in an underlying output
   */
  void encode(TValue value, TContext context) throws IOException;
}
