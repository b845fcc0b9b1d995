/*
 * Decodes one buffer of bitmap subtitle data into a list of image cues. g first inflates input
 * that begins with 0x78, using java.util.zip.Inflater. It then walks the input as segments, each
 * with a type value and a length. Page geometry (type 22), a 256-entry colour table (type 20) and
 * run-length pixel data (type 21) are collected into the shared DecoderState. A type 128 segment
 * turns that state into one bitmap cue when every part is present, then clears it. The buffers and
 * the Inflater are instance fields, so successive calls share them.
 */
package app.welrano;

import android.graphics.Bitmap;

import ao.c;
import ao.d_2;
import ao.f_2;

import textcontextmenu.n_2;

import em.b_2;

import im.s_2;
import im.z_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class WelraNoDecoder extends c {

    /**
     * Created on the first compressed input and reused after that; reset after every use so the
     * next call starts a fresh stream.
     */
    public Inflater inflater;
    public final s_2 inputBuffer = new s_2();
    public final s_2 inflatedBuffer = new s_2();
    /**
     * Holds what the segments of the current set have supplied; cleared at the start of each g
     * call and after every type 128 segment.
     */
    public final DecoderState state = new DecoderState();

    /**
     * Every field stays zero until its segment arrives, and a zero page or object size blocks cue
     * creation.
     */
    public static final class DecoderState {
        public boolean clutDefined;
        public int pageWidth;
        public int pageHeight;
        public int positionX;
        public int positionY;
        public int width;
        public int height;
        public final s_2 pixelBuffer = new s_2();
        /**
         * Indexed by the colour table entry id; each value is packed as alpha<<24 | red<<16 |
         * green<<8 | blue.
         */
        public final int[] colors = new int[256];
    }

    @Override
    public final d_2 g(int size, byte[] data, boolean reset) throws f_2 {
        s_2 parsableByteArray = this.inputBuffer;
        parsableByteArray.y(size, data);
        // Input starting with 0x78 is zlib-compressed and gets inflated first
        if (parsableByteArray.a() > 0 && (parsableByteArray.a[parsableByteArray.b] & 0xff) == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            Inflater inflater = this.inflater;
            int sdkInt = z_2.a;
            int bytesLeft = parsableByteArray.a();
            if (bytesLeft > 0) {
                s_2 outputBuffer = this.inflatedBuffer;
                // Starts the output at twice the input size when it is smaller; the loop below
                // regrows it further when that is not enough.
                if (outputBuffer.a.length < parsableByteArray.a()) {
                    outputBuffer.b(parsableByteArray.a() * 2);
                }
                if (inflater == null) {
                    inflater = new Inflater();
                }
                boolean inflated = false;
                // Inflates from the unread part of the input, starting at b for bytesLeft bytes.
                inflater.setInput(parsableByteArray.a, parsableByteArray.b, bytesLeft);
                try {
                    int outputLength = 0;
                    while (true) {
                        byte[] output = outputBuffer.a;
                        outputLength += inflater.inflate(output, outputLength, output.length - outputLength);
                        // Only a finished stream counts as success and sets c to the output
                        // length. Needing a dictionary or more input stops the loop with inflated
                        // still false. A full output array is regrown to double its size, and
                        // inflate continues at outputLength.
                        if (inflater.finished()) {
                            outputBuffer.z(outputLength);
                            inflated = true;
                            break;
                        } else if (inflater.needsDictionary() || inflater.needsInput()) {
                            break;
                        } else if (outputLength == output.length) {
                            outputBuffer.b(output.length * 2);
                        }
                    }
                } catch (DataFormatException unused) {
                } finally {
                    // Reset in finally so a failed or partial stream leaves nothing in the shared
                    // Inflater for the next call.
                    inflater.reset();
                }
                // On any failure, including a DataFormatException, the original bytes stay in the
                // input and are parsed as they are.
                if (inflated) {
                    byte[] inflatedData = outputBuffer.a;
                    parsableByteArray.y(outputBuffer.c, inflatedData);
                }
            }
        }
        // Starts each call from empty state, so a set split across two g calls produces no cue.
        DecoderState decoderState = this.state;
        decoderState.pageWidth = 0;
        int[] colors = decoderState.colors;
        s_2 pixelBuffer = decoderState.pixelBuffer;
        decoderState.pageHeight = 0;
        decoderState.positionX = 0;
        decoderState.positionY = 0;
        decoderState.width = 0;
        decoderState.height = 0;
        pixelBuffer.x(0);
        decoderState.clutDefined = false;
        ArrayList arrayList = new ArrayList();
        // Three bytes are needed for a segment header; fewer left ends the loop. segmentEnd is the
        // read position after the header plus the segment length.
        while (parsableByteArray.a() >= 3) {
            int limit = parsableByteArray.c;
            int readUnsignedByte = parsableByteArray.q();
            int readUnsignedShort = parsableByteArray.v();
            int segmentEnd = parsableByteArray.b + readUnsignedShort;
            b_2 cue = null;
            // A length that runs past c means the segment is cut off, so it is not parsed and only
            // A(limit) is called.
            if (segmentEnd > limit) {
                parsableByteArray.A(limit);
            } else {
                if (readUnsignedByte != 128) {
                    if (readUnsignedByte != 20) {
                        if (readUnsignedByte != 21) {
                            // Page composition: page size and bitmap position
                            if (readUnsignedByte == 22) {
                                // Shorter segments are ignored and leave the earlier page values
                                // in place.
                                if (readUnsignedShort >= 19) {
                                    decoderState.pageWidth = parsableByteArray.v();
                                    decoderState.pageHeight = parsableByteArray.v();
                                    parsableByteArray.B(11);
                                    decoderState.positionX = parsableByteArray.v();
                                    decoderState.positionY = parsableByteArray.v();
                                }
                            }
                        } else {
                            // Pixel data, possibly spread over several segments
                            if (readUnsignedShort >= 4) {
                                parsableByteArray.B(3);
                                int remaining = readUnsignedShort - 4;
                                boolean hasPixelData = true;
                                // Bit 128 set starts a new object. It needs 7 more bytes and a
                                // size of at least 4, and x(dataLength - 4) sets the expected
                                // pixel byte count. Without the bit, the bytes continue the object
                                // begun earlier.
                                if ((parsableByteArray.q() & 128) != 0) {
                                    int dataLength;
                                    if (remaining >= 7 && (dataLength = parsableByteArray.s()) >= 4) {
                                        decoderState.width = parsableByteArray.v();
                                        decoderState.height = parsableByteArray.v();
                                        pixelBuffer.x(dataLength - 4);
                                        remaining -= 7;
                                    } else {
                                        hasPixelData = false;
                                    }
                                }
                                int pixelPosition = pixelBuffer.b;
                                int pixelLimit = pixelBuffer.c;
                                // Copies no more than is still expected. Example: 1000 expected
                                // bytes arriving in segments with 600 and 500 remaining copy 600,
                                // then 400, after which b equals c.
                                if (hasPixelData && pixelPosition < pixelLimit && remaining > 0) {
                                    int min = Math.min(remaining, pixelLimit - pixelPosition);
                                    parsableByteArray.c(pixelPosition, min, pixelBuffer.a);
                                    pixelBuffer.A(pixelPosition + min);
                                }
                            }
                        }
                    } else if (readUnsignedShort % 5 == 2) {
                        // Colour table in YCbCr with alpha
                        parsableByteArray.B(2);
                        // Only lengths of the form 5n + 2 get here: 2 bytes are skipped, then n
                        // five-byte entries are read. Example: length 12 gives 2 entries. Ids not
                        // listed stay 0 after the fill.
                        Arrays.fill(colors, 0);
                        int entryCount = readUnsignedShort / 5;
                        for (int entry = 0; entry < entryCount; entry++) {
                            int entryId = parsableByteArray.q();
                            int luma = parsableByteArray.q();
                            int chromaRed = parsableByteArray.q();
                            int chromaBlue = parsableByteArray.q();
                            int alpha = parsableByteArray.q();
                            // R = Y + 1.402(Cr-128), G = Y - 0.34414(Cb-128) - 0.71414(Cr-128) and
                            // B = Y + 1.772(Cb-128), each passed to z_2.j with 0 and 255 before
                            // packing. Example: Y=200 with Cr=Cb=128 gives 200 for all three
                            // channels before that call.
                            double d = luma;
                            double cr = chromaRed - 128;
                            double cb = chromaBlue - 128;
                            colors[entryId] = (z_2.j((int) ((cr * 1.402d) + d), 0, 255) << 16) | (alpha << 24) | (z_2.j((int) ((d - (0.34414d * cb)) - (0.71414d * cr)), 0, 255) << 8) | z_2.j((int) ((cb * 1.772d) + d), 0, 255);
                        }
                        decoderState.clutDefined = true;
                    }
                } else {
                    // End of the set: build a cue once all parts are complete
                    int pixelLimit;
                    // A cue needs all of these: nonzero page and object sizes, and width*height
                    // within int range, checked as a long so the product cannot overflow. It also
                    // needs a non-empty pixel buffer filled up to c, and a colour table.
                    if (decoderState.pageWidth != 0 && decoderState.pageHeight != 0 && decoderState.width != 0 && decoderState.height != 0 && (long) decoderState.width * decoderState.height <= Integer.MAX_VALUE && (pixelLimit = pixelBuffer.c) != 0 && pixelBuffer.b == pixelLimit && decoderState.clutDefined) {
                        pixelBuffer.A(0);
                        int pixelCount = decoderState.width * decoderState.height;
                        int[] pixels = new int[pixelCount];
                        int index = 0;
                        // A nonzero byte is one pixel of that colour. A zero byte is followed by a
                        // second byte. If that byte is zero it is skipped without advancing index.
                        // Otherwise bit 64 picks a 6-bit run length or a 14-bit one joined with
                        // the next byte, and bit 128 takes the colour from the next byte or uses
                        // 0. Example: 00 05 fills 5 pixels with 0, and 00 C1 02 07 fills 258
                        // pixels with colors[7].
                        while (index < pixelCount) {
                            int colorIndex = pixelBuffer.q();
                            int next;
                            if (colorIndex != 0) {
                                next = index + 1;
                                pixels[index] = colors[colorIndex];
                            } else {
                                int switchBits = pixelBuffer.q();
                                if (switchBits == 0) {
                                    continue;
                                }
                                int runLength = (switchBits & 64) == 0 ? switchBits & 63 : ((switchBits & 63) << 8) | pixelBuffer.q();
                                int runColor = (switchBits & 128) == 0 ? 0 : colors[pixelBuffer.q()];
                                // Runs are cut at pixelCount so a long final run cannot write past
                                // the array.
                                next = Math.min(runLength + index, pixelCount);
                                Arrays.fill(pixels, index, next, runColor);
                            }
                            index = next;
                        }
                        Bitmap createBitmap = Bitmap.createBitmap(pixels, decoderState.width, decoderState.height, Bitmap.Config.ARGB_8888);
                        b_2.a_2 cueBuilder = new b_2.a_2();
                        cueBuilder.b = createBitmap;
                        // Position and size become fractions of the page. Example: a 1920x1080
                        // page, position (480, 900) and a 960x90 object give h=0.25, e≈0.833,
                        // l=0.5 and m≈0.083.
                        float positionX = decoderState.positionX;
                        float pageWidth = decoderState.pageWidth;
                        cueBuilder.h = positionX / pageWidth;
                        cueBuilder.i = 0;
                        float positionY = decoderState.positionY;
                        float pageHeight = decoderState.pageHeight;
                        cueBuilder.e = positionY / pageHeight;
                        cueBuilder.f = 0;
                        cueBuilder.g = 0;
                        cueBuilder.l = decoderState.width / pageWidth;
                        cueBuilder.m = decoderState.height / pageHeight;
                        cue = cueBuilder.a();
                    }
                    // Cleared whether or not a cue was built, so parts of an incomplete set are
                    // not carried into the next set.
                    decoderState.pageWidth = 0;
                    decoderState.pageHeight = 0;
                    decoderState.positionX = 0;
                    decoderState.positionY = 0;
                    decoderState.width = 0;
                    decoderState.height = 0;
                    pixelBuffer.x(0);
                    decoderState.clutDefined = false;
                }
                // Called with segmentEnd for every segment that fit, including unknown types and
                // segments too short to parse.
                parsableByteArray.A(segmentEnd);
            }
            if (cue != null) {
                arrayList.add(cue);
            }
        }
        n_2 subtitle = new n_2(0);
        subtitle.a = Collections.unmodifiableList(arrayList);
        return subtitle;
    }
}
