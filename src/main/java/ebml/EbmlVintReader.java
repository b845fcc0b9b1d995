/*
 * Decodes one EBML variable-length integer. The number of leading zero bits in the first byte
 * tells how many more bytes follow. That length marker bit is cleared, and the remaining bytes are
 * appended big-endian. bytesRead adds up the bytes used across calls.
 */
package ebml;

import java.io.IOException;

import t8.i_2;

import z7.u_2;

public final class EbmlVintReader {
    public int bytesRead;
    public final u_2 scratch = new u_2(8);

    public final long readVint(i_2 input) throws IOException {
        byte[] data = this.scratch.a;
        input.d(data, 0, 1, false);
        int i = 0;
        int firstByte = this.scratch.a[0] & 255;
        // A zero first byte has no marker bit, so Long.MIN_VALUE is returned as a sentinel and
        // bytesRead does not grow.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        int value = firstByte & (~mask);
        input.d(this.scratch.a, 1, extraBytes, false);
        while (i < extraBytes) {
            value = (this.scratch.a[i + 1] & 255) + (value << 8);
            i++;
        }
        this.bytesRead += extraBytes + 1;
        return value;
    }
}
