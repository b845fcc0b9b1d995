/*
 * Counts retry attempts and doubles a Duration-encoded delay on each advance, starting from the
 * options' initial delay. The raw long keeps the magnitude above its low bit, and that bit marks
 * nanoseconds or milliseconds, so doubling handles each unit and overflow by hand. From 1.5 s,
 * successive advances give 3 s, 6 s, 12 s and 24 s.
 */
package retry;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Durations;

import internal.Intrinsics;

import ranges.LongRange;
import ranges.RangesKt;

import time.Duration;

public final class RetryBackoff {

    public final RetryOptions options;
    public long delay;
    public int attempts = 0;

    public RetryBackoff(RetryOptions retryManagerOptions) {
        Intrinsics.checkNotNullParameter(retryManagerOptions, "retryManagerOptions");
        this.options = retryManagerOptions;
        this.delay = options.initialDelay;
    }

    public final void advance() {
        ++this.attempts;
        // Doubles the delay (inlined Duration.times(2)), saturating to an infinite duration on overflow.
        long current = this.delay;
        long negativeInfinite = Duration.NEG_INFINITE;
        long infinite = Duration.INFINITE;
        if (!Duration.isInfinite(current)) {
            long value = current >> 1;
            long factor = 2;
            long doubled = value * factor;
            if ((1 & (int) current) == 0) {
                // The raw value holds nanoseconds.
                if (-2147483647L <= value && value < 2147483648L) {
                    current = Durations.durationOfNanos(doubled);
                } else if (doubled / factor == value) {
                    current = -4611686018426999999L <= doubled && doubled < 4611686018427000000L ? Durations.durationOfNanos(doubled) : Durations.durationOfMillis(doubled / 1000000);
                } else {
                    // The product overflowed, so whole milliseconds and the leftover nanoseconds
                    // are doubled separately and added, then clamped to the millisecond range.
                    long nanosPerMilli = 1000000;
                    long millis = value / nanosPerMilli;
                    long doubledMillis = millis * factor;
                    long resultMillis = (value - millis * nanosPerMilli) * factor / nanosPerMilli + doubledMillis;
                    if (doubledMillis / factor == millis && (resultMillis ^ doubledMillis) >= 0L) {
                        current = Durations.durationOfMillis(RangesKt.coerceIn(resultMillis, new LongRange(-4611686018427387903L, 4611686018427387903L)));
                    } else {
                        int signum = Long.signum(value);
                        // Integer.signum(2) is 1, so the infinite result takes the sign of the
                        // original value.
                        if (Integer.signum(2) * signum <= 0) {
                            current = negativeInfinite;
                        } else {
                            current = infinite;
                        }
                    }
                }
            } else if (doubled / factor == value) {
                // The raw value holds milliseconds.
                current = Durations.durationOfMillis(RangesKt.coerceIn(doubled, new LongRange(-4611686018427387903L, 4611686018427387903L)));
            } else {
                int signum = Long.signum(value);
                if (Integer.signum(2) * signum <= 0) {
                    current = negativeInfinite;
                } else {
                    current = infinite;
                }
            }
        }
        this.delay = current;
    }

    /**
     * True while attempts is at most maxAttempts: with 4, counts 0 through 4 pass, and the check
     * fails after the fifth advance.
     */
    public final boolean hasAttemptsLeft() {
        return this.attempts <= this.options.maxAttempts;
    }
}
