/*
 * Seeks by searching for frames that begin with a 16-bit sync code. SyncSeeker passes every
 * setting straight to e_2, while SyncScanner supplies the per-step check. Its method b reads the
 * sample number of the frame found at the current spot, and of the next frame found after a skip.
 * It then returns an e_2.e_3 telling whether target lies between, past or before them.
 */
package app.media3;

import java.io.IOException;

import t8.e_2;
import t8.o_2;
import t8.s_2;
import t8.v_2;

import z7.u_2;

public final class SyncSeeker extends e_2 {

    public static final class SyncScanner implements e_2.f_2 {

        public final v_2 metadata;
        public final int syncCode;
        public final s_2.a_2 sampleHolder;

        public SyncScanner(v_2 metadata, int syncCode) {
            this.metadata = metadata;
            this.syncCode = syncCode;
            this.sampleHolder = new s_2.a_2();
        }

        @Override
        public final e_2.e_3 b(o_2 input, long target) throws IOException {
            long position = input.getPosition();
            long sampleNumber = findNextSampleNumber(input);
            long peekPosition = input.i();
            // The skip is at least 6, or metadata.c when that is larger, so the second search
            // starts beyond the first frame's start.
            input.j(Math.max(6, this.metadata.c));
            long nextSampleNumber = findNextSampleNumber(input);
            long nextPeekPosition = input.i();
            // Target in the range sampleNumber up to, but not including, nextSampleNumber gives
            // type 0 with peekPosition. Target at or past the next frame gives -2 with that
            // frame's number and peek position. Otherwise it gives -1 with the starting position.
            // Example: samples 100 and 200 with target 150 give type 0.
            if (sampleNumber <= target && nextSampleNumber > target) {
                return new e_2.e_3(0, -9223372036854775807L, peekPosition);
            }
            if (nextSampleNumber <= target) {
                return new e_2.e_3(-2, nextSampleNumber, nextPeekPosition);
            }
            return new e_2.e_3(-1, sampleNumber, position);
        }

        /**
         * Tries one byte at a time until s_2.a accepts a frame or input.i reaches input.a minus 6.
         * It returns holder.a on a match, and otherwise metadata.j.
         */
        public final long findNextSampleNumber(o_2 input) throws IOException {
            boolean found;
            s_2.a_2 holder;
            v_2 streamMetadata;
            while (true) {
                long peekPosition = input.i();
                long limit = input.a() - 6;
                holder = this.sampleHolder;
                streamMetadata = this.metadata;
                if (peekPosition >= limit) {
                    break;
                }
                long frameStart = input.i();
                byte[] header = new byte[2];
                input.b(0, 2, header);
                int code = this.syncCode;
                // A candidate frame starts with the 16-bit sync code.
                if (((header[0] & 255) << 8) + (header[1] & 255) == code) {
                    // The 16-byte buffer takes the 2 header bytes plus up to 14 more; fewer arrive
                    // when input.c returns -1.
                    u_2 buffer = new u_2(16);
                    byte[] data = buffer.a;
                    System.arraycopy(header, 0, data, 0, 2);
                    int peeked = 0;
                    while (peeked < 14) {
                        int read = input.c(peeked + 2, 14 - peeked, data);
                        if (read == -1) {
                            break;
                        }
                        peeked += read;
                    }
                    buffer.E(peeked);
                    input.f();
                    input.j((int) (frameStart - input.getPosition()));
                    found = s_2.a(buffer, streamMetadata, code, holder);
                } else {
                    input.f();
                    input.j((int) (frameStart - input.getPosition()));
                    found = false;
                }
                if (found) {
                    break;
                }
                input.j(1);
            }
            if (input.i() >= input.a() - 6) {
                input.j((int) (input.a() - input.i()));
                return streamMetadata.j;
            }
            return holder.a;
        }
    }

    public SyncSeeker(e_2.d_2 converter, e_2.f_2 seeker, long duration, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, int bytesPerFrame) {
        super(converter, seeker, duration, floorTime, ceilingTime, floorPosition, ceilingPosition, bytesPerFrame);
    }
}
