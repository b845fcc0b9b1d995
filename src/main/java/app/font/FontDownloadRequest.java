/*
 * Describes one font download for a URL. y takes the raw byte body from the response and wraps it
 * with an entry derived from that response. b hands the bytes to the held continuation target, and
 * errors go to the MainThreadHandler passed at construction.
 */
package app.font;

import hl.l_2;
import hl.o_2;
import hl.q_2;

import holder.ContinuationHolder;

import jk0.j_2;

public final class FontDownloadRequest extends o_2<byte[]> {
    public final ContinuationHolder continuation;

    public FontDownloadRequest(String url, ContinuationHolder continuation, MainThreadHandler errorListener) {
        super(0, url, errorListener);
        this.continuation = continuation;
    }

    @Override
    public final String l() {
        return "application/octet-stream";
    }

    @Override
    public final void b(byte[] response) {
        byte[] value = response;
        ContinuationHolder continuationHolder = this.continuation;
        // A null holder means the downloaded bytes are dropped without any error.
        if (continuationHolder == null) {
            return;
        }
        ((j_2) continuationHolder.target).e(value);
    }

    @Override
    public final q_2<byte[]> y(l_2 response) {
        l_2 value = response;
        Object obj = value.b;
        hl.b_2.a_2 entry = il.e_2.a(value);
        q_2<byte[]> success = new q_2<>((byte[]) obj, entry);
        return success;
    }
}
