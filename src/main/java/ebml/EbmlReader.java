/*
 * Holds the state for reading EBML elements: a stack of element headers, a varint reader and an
 * 8-byte scratch buffer. It also reads fixed-width big-endian unsigned integers from the input.
 */
package ebml;

import java.io.IOException;
import java.util.ArrayDeque;

import t8.o_2;

public final class EbmlReader {
    public EbmlParser.ElementHandler currentReader;
    public int depth;
    public long position;
    public int sizeLength;
    public final byte[] buffer = new byte[8];

    public final ArrayDeque<ElementHeader> elementStack = new ArrayDeque<>();

    public final VarintReader varintReader = new VarintReader();

    public static final class ElementHeader {
        public final int id;

        public final long size;

        public ElementHeader(int id, long size) {
            this.id = id;
            this.size = size;
        }
    }

    /**
     * byteCount must lie between 0 and 8, the size of buffer, and 0 yields 0. Bytes are folded in
     * most significant first, so 0x01 0x02 gives 258. Eight bytes with the top bit set give a
     * negative long.
     */
    public final long readBigEndian(o_2 input, int byteCount) throws IOException {
        byte[] bytes = this.buffer;
        input.readFully(bytes, 0, byteCount);
        long value = 0;
        for (int i = 0; i < byteCount; i++) {
            value = (value << 8) | (bytes[i] & 255);
        }
        return value;
    }
}
