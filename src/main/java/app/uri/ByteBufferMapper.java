/*
 * Wraps the array without copying, so the buffer and the array share contents.
 */
package app.uri;

import gd.k_2;

import java.nio.ByteBuffer;

public final class ByteBufferMapper implements Mapper<byte[], ByteBuffer> {
    @Override
    public final ByteBuffer map(byte[] data, k_2 options) {
        return ByteBuffer.wrap(data);
    }
}
