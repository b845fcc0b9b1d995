package app.encoding;

import java.io.IOException;

/** Provides contextual functionality for an {@link ObjectEncoder} */
public interface ObjectEncoderContext {

  /**
   * Encodes {@code value} with its properties as described in {@code fieldDescriptor}.
   *
   * @param fieldDescriptor an associated field descriptor for {@code value}
   * @param value Object to encode
   */
  ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object value)
      throws IOException;

  /**
   * Encodes {@code value} with its properties as described in {@code fieldDescriptor}.
   *
   * @param fieldDescriptor an associated field descriptor for {@code value}
   * @param value Object to encode
   */
  ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double value)
      throws IOException;

  /**
   * Encodes {@code value} with its properties as described in {@code fieldDescriptor}.
   *
   * @param fieldDescriptor an associated field descriptor for {@code value}
   * @param value Object to encode
   */
  ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException;

  /**
   * Encodes {@code value} with its properties as described in {@code fieldDescriptor}.
   *
   * @param fieldDescriptor an associated field descriptor for {@code value}
   * @param value Object to encode
   */
  ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException;

  /**
   * Encodes {@code value} with its properties as described in {@code fieldDescriptor}.
   *
   * @param fieldDescriptor an associated field descriptor for {@code value}
   * @param value Object to encode
   */
  ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value)
      throws IOException;
}
