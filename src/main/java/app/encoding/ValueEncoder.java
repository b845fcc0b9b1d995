package app.encoding;

/**
 * A subtype of {@link Encoder} that provides a context for encoding one of the primitive types.
 *
 * @param <T> value type this encoder is handling
 * @see Encoder
 */
public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {}
