/*
 * Reads a whole file stream as UTF-8 text into a String.
 */
package app.storage;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;

public final class StreamUtils {

    public static String readToString(FileInputStream fileInputStream) throws IOException {

        // Closing the reader at the end of the block also closes the passed FileInputStream, so
        // the caller cannot read from it afterwards.
        try (
            InputStreamReader in = new InputStreamReader(fileInputStream, "UTF-8");
            StringWriter out = new StringWriter()) {

            char[] buf = new char[4 * 1024];
            int read;

            // Copies in 4096-char chunks until read returns -1 at end of stream.
            while (-1 != (read = in.read(buf))) {
                out.write(buf, 0, read);
            }

            return out.toString();
        }
    }

}
