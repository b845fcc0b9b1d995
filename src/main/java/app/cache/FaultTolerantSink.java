/*
 * Wraps a sink so that I/O failures are reported and not thrown. The first IOException from a
 * write, flush or close sets hasFailed and is passed to the NotificationPublisher. After that,
 * writes throw the incoming bytes away, while flush and close still reach the delegate.
 */
package app.cache;

import app.checkout.NotificationPublisher;

import java.io.EOFException;
import java.io.IOException;

import rl0.f_2;
import rl0.g0_2;
import rl0.m;

public final class FaultTolerantSink extends m {
    public final NotificationPublisher onFailure;
    /**
     * Once set, this is never cleared, so a single failure makes every later write a discard.
     */
    public boolean hasFailed;

    public FaultTolerantSink(g0_2 delegate, NotificationPublisher onFailure) {
        super(delegate);
        this.onFailure = onFailure;
    }

    @Override
    public final void C(f_2 source, long byteCount) throws EOFException {
        if (hasFailed) {
            // The source is drained by byteCount even though nothing is written, so the caller's
            // buffer moves forward just as it would after a real write.
            source.skip(byteCount);
            return;
        }
        try {
            super.C(source, byteCount);
        } catch (IOException e) {
            hasFailed = true;
            onFailure.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            hasFailed = true;
            onFailure.invoke(e);
        }
    }

    @Override
    public final void close() {
        try {
            super.close();
        } catch (IOException e) {
            hasFailed = true;
            onFailure.invoke(e);
        }
    }
}
