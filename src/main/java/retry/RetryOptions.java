/*
 * Fixed retry settings with a 1.5 second initial delay and a maxAttempts of 4; no constructor
 * takes other values.
 */
package retry;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Durations;

import time.DurationUnit;

public final class RetryOptions {

    public final long initialDelay;
    public final int maxAttempts;

    public RetryOptions() {
        long delay = Durations.toDuration(1.5D, DurationUnit.SECONDS);
        this.maxAttempts = 4;
        this.initialDelay = delay;
    }
}
