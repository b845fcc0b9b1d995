/*
 * Decodes one binary record from a byte buffer: two strings, then two longs, then whatever bytes
 * are left. The result is a DecodedResult holding a single PayloadRecord entry.
 */
package garnenex;

import c9.DecodeContext;

import d00.HistoryStatistics;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

import w7.DecodedResult;

import z7.ByteReader;

public final class PayloadDecoder extends HistoryStatistics {
    @Override
    public final DecodedResult decode(DecodeContext context, ByteBuffer buffer) {
        // The reader is built over the buffer's backing array up to its limit, so the buffer must
        // be array-backed or array() throws.
        ByteReader reader = new ByteReader(buffer.array(), buffer.limit());
        long firstValue;
        long secondValue;
        byte[] remaining;
        String firstText;
        String secondText;
        // The read order is fixed, and a null string stops decoding with a NullPointerException
        // before the longs are read.
        firstText = reader.readString();
        Objects.requireNonNull(firstText);
        secondText = reader.readString();
        Objects.requireNonNull(secondText);
        firstValue = reader.readLong();
        secondValue = reader.readLong();
        // Everything after the two strings and the two longs is the record's payload
        remaining = Arrays.copyOfRange(reader.bytes, reader.position, reader.limit);
        return new DecodedResult(new DecodedResult.Entry[]{new PayloadRecord(firstText, secondText, firstValue, secondValue, remaining)});
    }

    public PayloadDecoder() {
        super(0);
    }
}
