package app.encoding;

/**
 * A subtype of {@link Encoder} that provides a context for encoding object types.
 *
 * @param <T> object type this encoder is handling
 * @see Encoder
 */
public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {}
