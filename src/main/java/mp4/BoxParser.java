/*
 * Checks the first bytes of an input for MP4-style boxes. parseBoxes walks box headers within a
 * byte budget, widens that budget over moov so its child boxes are read too, and tests ftyp
 * entries with isSupportedBox. It returns null when a supported type is found and the
 * fragmentation matches expectFragmented; otherwise it returns a result object.
 */
package mp4;

import com.google.android.gms.internal.measurement.p8_2;

import java.io.IOException;
import java.util.Arrays;

import t8.h0_2;

import z7.u_2;

public final class BoxParser {
    public static final int[] KNOWN_BOX_TYPES = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686};

    /**
     * The upper three bytes are tested first, so any value with that prefix passes whatever its
     * last byte is.
     */
    public static boolean isSupportedBox(int boxType, boolean ignoreUnknownBox) {
        // "3gp" prefix
        if (boxType >>> 8 == 3368816) {
            return true;
        }
        // "heic"
        if (boxType == 1751476579 && ignoreUnknownBox) {
            return true;
        }
        // The loop has a fixed bound of 29, which equals the array's length, so the array and the
        // bound must change together.
        for (int i = 0; i < 29; i++) {
            if (KNOWN_BOX_TYPES[i] == boxType) {
                return true;
            }
        }
        return false;
    }

    public static h0_2 parseBoxes(t8.o_2 input, boolean expectFragmented, boolean ignoreUnknownBox) throws IOException {
        long inputLength = input.a();
        // The budget is the input length when that length is known and at most 4096, and 4096
        // otherwise. For example, a 1000-byte input gives 1000, and an unknown length (-1) gives
        // 4096.
        int bytesToSearch = (int) (inputLength != -1L && inputLength <= 4096L ? inputLength : 4096L);
        u_2 buffer = new u_2(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented = false;
        while (bytesSearched < bytesToSearch) {
            buffer.C(8);
            if (!input.d(buffer.a, 0, 8, true)) {
                break;
            }
            long boxSize = buffer.v();
            int boxType = buffer.g();
            int headerSize;
            // A size of 1 gives a 16-byte header: input.b is called for 8 more bytes at offset 8
            // of buffer.a, and the size is then taken from buffer.n().
            if (boxSize == 1L) {
                input.b(8, 8, buffer.a);
                headerSize = 16;
                buffer.E(16);
                boxSize = buffer.n();
            } else {
                // When the input length is known, a size of 0 runs to the end of the input. With
                // length 1000 and input.i() at 508, the size becomes 500. When the length is
                // unknown, the size stays 0 and fails the check below.
                if (boxSize == 0L) {
                    long endPosition = input.a();
                    if (endPosition != -1L) {
                        boxSize = endPosition - input.i() + 8;
                    }
                }
                headerSize = 8;
            }
            if (boxSize < headerSize) {
                return new p8_2();
            }
            bytesSearched += headerSize;
            // "moov": search its contents as well
            if (boxType == 1836019574) {
                // The moov payload is not passed over, so its child boxes become the next headers.
                // For example, a budget of 4096 plus a 10000-byte moov gives 14096, which is
                // capped at the known input length.
                bytesToSearch += (int) boxSize;
                if (inputLength != -1L && bytesToSearch > inputLength) {
                    bytesToSearch = (int) inputLength;
                }
                continue;
            }
            // "moof" or "mvex"
            if (boxType == 1836019558 || boxType == 1836475768) {
                // A moof or mvex box settles fragmentation and ends the walk at once.
                isFragmented = true;
                break;
            }
            // "mdat"
            if (boxType == 1835295092) {
                foundGoodFileType = true;
            }
            // The walk ends at a box that reaches the budget's end. For example, bytesSearched
            // 4000 after an 8-byte header, with a 200-byte box, gives 4192, which is at least
            // 4096.
            if (bytesSearched + boxSize - headerSize >= bytesToSearch) {
                break;
            }
            int dataSize = (int) (boxSize - headerSize);
            bytesSearched += dataSize;
            // "ftyp"
            if (boxType == 1718909296) {
                if (dataSize < 8) {
                    return new p8_2();
                }
                buffer.C(dataSize);
                input.b(0, dataSize, buffer.a);
                // The first payload value is tested first. The remaining four-byte entries are
                // gathered and tested only when nothing, not even an earlier mdat, has matched.
                if (isSupportedBox(buffer.g(), ignoreUnknownBox)) {
                    foundGoodFileType = true;
                }
                buffer.G(4);
                int brandCount = buffer.a() / 4;
                int[] brands = null;
                if (!foundGoodFileType && brandCount > 0) {
                    brands = new int[brandCount];
                    for (int i = 0; i < brandCount; i++) {
                        brands[i] = buffer.g();
                        if (isSupportedBox(brands[i], ignoreUnknownBox)) {
                            foundGoodFileType = true;
                            break;
                        }
                    }
                }
                // When no entry is supported, every branch returns the same new c20.i_2 instance.
                if (!foundGoodFileType) {
                    c20.i_2 failure = new c20.i_2();
                    if (brands != null) {
                        int value = mv.a_2.c;
                        if (brands.length == 0) {
                            return failure;
                        }
                        new mv.a_2(Arrays.copyOf(brands, brands.length));
                        return failure;
                    }
                    int value = mv.a_2.c;
                    return failure;
                }
            } else if (dataSize != 0) {
                // Any other box with a payload hands dataSize to input.j before the next header.
                input.j(dataSize);
            }
        }
        // With no supported entry and no mdat box, NoTracksResult is returned even when fragments
        // were seen.
        if (!foundGoodFileType) {
            return NoTracksResult.INSTANCE;
        }
        // FOUND means fragments were seen but not expected, and NOT_FOUND means the reverse.
        if (expectFragmented != isFragmented) {
            return isFragmented ? ParseResult.FOUND : ParseResult.NOT_FOUND;
        }
        return null;
    }
}
