/*
 * Adapts an f0_2, built with -1, -1 and "image/webp", to the n_2 interface. Calls to a, g and i
 * are forwarded to it unchanged. l does its own header check with one reusable u_2 scratch created
 * with 4, and release does nothing.
 */
package app.media.webp;

import java.io.IOException;

import t8.c0_2;
import t8.f0_2;
import t8.i_2;
import t8.n_2;
import t8.o_2;
import t8.p_2;

import z7.u_2;

public final class WebpExtractor implements n_2 {
    public final u_2 scratch;
    public final f0_2 webpReader;

    public WebpExtractor() {
        u_2 reader = new u_2(4);
        this.scratch = reader;
        this.webpReader = new f0_2(-1, -1, "image/webp");
    }

    @Override // t8.n_2
    public void a(long position, long timeUs) {
        this.webpReader.a(position, timeUs);
    }

    @Override // t8.n_2
    public int g(o_2 input, c0_2 seekPosition) throws IOException {
        return this.webpReader.g(input, seekPosition);
    }

    @Override // t8.n_2
    public void i(p_2 output) {
        this.webpReader.i(output);
    }

    @Override // t8.n_2
    public void release() {
    }

    // Checks for a "RIFF" header whose form type is "WEBP".
    @Override // t8.n_2
    public boolean l(o_2 extractorInput) throws IOException {
        this.scratch.C(4);
        i_2 input = (i_2) extractorInput;
        input.d(this.scratch.a, 0, 4, false);
        // The second read and comparison happen only after the first value matches; any mismatch
        // falls through to return false.
        if (this.scratch.v() == 1380533830L) {
            input.o(4, false);
            this.scratch.C(4);
            input.d(this.scratch.a, 0, 4, false);
            if (this.scratch.v() == 1464156752L) {
                return true;
            }
        }
        return false;
    }
}
