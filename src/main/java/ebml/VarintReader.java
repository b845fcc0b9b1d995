/*
 * Reads an EBML-style variable-length integer in two steps. The highest set bit of the first byte
 * gives the total length, from 1 to 8, and then the other bytes are read and decoded big-endian.
 * state notes that the first byte is already in buffer. If readFully throws, state stays 1, so the
 * next call reuses that byte instead of reading a new one.
 */
package ebml;

import java.io.IOException;

import t8.o_2;

public final class VarintReader {
    public int length;
    public int state;
    public static final long[] masks = {128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
    public final byte[] buffer = new byte[8];

    /**
     * Example: with length 2 and bytes 0x40 0x7F, removeLengthMask clears bit 0x40, leaving 0x00,
     * so the result is 0x007F = 127. Without that removal the result is 0x407F.
     */
    public static long decodeVarint(int length, byte[] bytes, boolean removeLengthMask) {
        long value = bytes[0] & 255;
        if (removeLengthMask) {
            value &= ~masks[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = (bytes[i] & 255) | (value << 8);
        }
        return value;
    }

    /**
     * Returns -1 when input.g returns false for the first byte, and -2 when the encoded length is
     * greater than maxValueLength, leaving the rest of those bytes unread. Otherwise it returns
     * the decoded value.
     */
    public final long readVarint(o_2 input, boolean allowEndOfStream, boolean removeLengthMask, int maxValueLength) throws IOException {
        if (this.state == 0) {
            if (!input.g(this.buffer, 0, 1, allowEndOfStream)) {
                return -1L;
            }
            int firstByte = this.buffer[0] & 255;
            int varintLength = -1;
            int i = 0;
            while (true) {
                // Example: first byte 0x1A has its highest set bit at 0x10, the fourth mask, so
                // the length is 4.
                if (i >= 8) {
                    break;
                }
                if ((masks[i] & firstByte) != 0) {
                    varintLength = i + 1;
                    break;
                }
                i++;
            }
            this.length = varintLength;
            // Only a zero first byte gets here, because every nonzero byte matches one of the
            // eight masks.
            if (varintLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.state = 1;
        }
        if (this.length > maxValueLength) {
            this.state = 0;
            return -2L;
        }
        if (this.length != 1) {
            input.readFully(this.buffer, 1, this.length - 1);
        }
        this.state = 0;
        return decodeVarint(this.length, this.buffer, removeLengthMask);
    }
}
