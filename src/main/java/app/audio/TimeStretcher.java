/*
 * Time-scales interleaved 16-bit PCM, held in short arrays and counted in frames, by the ratio
 * speed/pitch, then resamples newly produced frames when samplesPerPitch times pitch is not 1.
 * Stretching finds the local pitch period and drops or repeats whole periods joined by a linear
 * crossfade; resampling interpolates linearly between adjacent frames. Buffers grow through
 * ensureCapacity, and leftover input, one trailing resample frame and the rounding and phase
 * counters carry over between processChunk calls.
 */
package app.audio;

import java.util.Arrays;

import util.IndexMath;

public final class TimeStretcher {
    public final int sampleRate;
    public final int channelCount;
    public final float speed;
    public final float pitch;
    public final float samplesPerPitch;
    public short inputBuffer[];
    public short outputBuffer[];
    public short pitchBuffer[];
    public final short averages[];
    public int inputFrames;
    public int outputFrames;
    public int pitchFrames;
    public double fractionalSkip;
    public final int minPeriod;
    public final int maxPeriod;
    public final int overlapLength;
    public int prevPeriod;
    public int skipRemainder;
    public int pitchOffset;
    public int pitchPosition;
    public int minDiff;
    public int prevMinDiff;
    public int maxDiff;

    /**
     * At 44100 Hz the period limits are 110 and 678 frames, and overlapLength is 1356, twice
     * maxPeriod, so findPitchPeriod can compare a window with the one a full period later.
     */
    public TimeStretcher(float speed, float pitch, int sampleRate, int channelCount, int outputSampleRate) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.speed = speed;
        this.pitch = pitch;
        this.samplesPerPitch = (float) sampleRate / outputSampleRate;
        this.minPeriod = sampleRate / 400;
        this.maxPeriod = sampleRate / 65;
        this.overlapLength = this.maxPeriod * 2;
        this.averages = new short[this.overlapLength];
        this.inputBuffer = new short[this.overlapLength * channelCount];
        this.outputBuffer = new short[this.overlapLength * channelCount];
        this.pitchBuffer = new short[this.overlapLength * channelCount];
    }

    /**
     * Writes i frames across i2 interleaved channels, with frame x weighted (i-x)/i from source A
     * and x/i from B; with i=4 the A:B weights are 4:0, 3:1, 2:2 and 1:3. The duration arguments
     * are frame offsets.
     */
    public static void mixOverlap(int i, int i2, short dest_buf[], int duration_dest, short scale_bufA[], int duration_bufA, short scale_bufB[], int duration_bufB) {
        for (int n = 0; n < i2; n++) {
            int dI = duration_dest * i2 + n;
            int srcBI = duration_bufB * i2 + n;
            int srcAI = duration_bufA * i2 + n;
            for (int x = 0; x < i; x++) {
                int stretch = (i - x) * scale_bufA[srcAI] + x * scale_bufB[srcBI];
                dest_buf[dI] = (short) (stretch / i);
                dI += i2;
                srcAI += i2;
                srcBI += i2;
            }

        }
    }

    public final void copyToOutput(short priBuff[], int start, int length) {
        this.outputBuffer = this.ensureCapacity(this.outputBuffer, this.outputFrames, length);
        System.arraycopy(priBuff, start * this.channelCount, this.outputBuffer, this.outputFrames * this.channelCount, length * this.channelCount);
        this.outputFrames += length;
    }

    public final void downsample(short buffer[], int start, int skip) {
        // Each value in averages is the integer mean of skip*channelCount samples read via
        // IndexMath.index; for example, skip 11 in stereo averages 22 samples. overlapLength/skip
        // values are written.
        int currentLength = this.overlapLength / skip;
        int ddSkip = skip * this.channelCount;
        int offset = start * this.channelCount;

        for (int k = 0; k < currentLength; k++) {
            int value = 0;

            for (int l = 0; l < ddSkip; l++) {
                value += buffer[IndexMath.index(k, ddSkip, offset, l)];
            }

            value /= ddSkip;
            this.averages[k] = (short) value;
        }
    }

    /**
     * Growth is to 1.5 times the current frame capacity plus moreFrames, so 1356 frames become
     * 2034+moreFrames; Arrays.copyOf keeps existing samples.
     */
    public final short[] ensureCapacity(short buffer[], int numFrames, int moreFrames) {
        int frameSize = buffer.length / this.channelCount;
        if (numFrames + moreFrames <= frameSize) {
            return buffer;
        }
        frameSize = frameSize * 3 / 2 + moreFrames;
        return Arrays.copyOf(buffer, frameSize * this.channelCount);
    }

    /**
     * Sums absolute differences between each window and the window shifted by each candidate
     * period from primaryLength to secondaryLength, comparing candidates by sum/period through
     * cross-multiplication. The start values make the first candidate the minimum, and also the
     * maximum if its sum is positive. primaryLength must be positive, and 2*secondaryLength
     * samples must follow start.
     */
    public final int findPitchPeriod(short buffer[], int start, int primaryLength, int secondaryLength) {
        int minDiffArg2 = 0;
        int maxDiffArg2 = 0;
        int maxDiffArg1 = 255;
        int minDiffArg1 = 1;
        start *= this.channelCount;

        for (int index = primaryLength; index <= secondaryLength; index++) {
            int diff = 0;
            for (int i = 0; i < index; i++) {
                diff += Math.abs(buffer[start + i] - buffer[start + index + i]);
            }

            if (diff * minDiffArg2 < minDiffArg1 * index) {
                minDiffArg2 = index;
                minDiffArg1 = diff;
            }
            if (diff * maxDiffArg1 > maxDiffArg2 * index) {
                maxDiffArg1 = index;
                maxDiffArg2 = diff;
            }
        }

        this.minDiff = minDiffArg1 / minDiffArg2;
        this.maxDiff = maxDiffArg2 / maxDiffArg1;
        return minDiffArg2;
    }

    public final void processChunk() {
        int till = this.outputFrames;
        double ratioF = this.speed / this.pitch;
        float cpF = this.samplesPerPitch * this.pitch;

        // A ratio within 1e-5 of 1 needs no stretching, so all buffered input is copied straight
        // to output.
        if (!(ratioF > 1.00001) && !(ratioF < 0.99999)) {
            this.copyToOutput(this.inputBuffer, 0, this.inputFrames);
            this.inputFrames = 0;
        } else if (this.inputFrames >= this.overlapLength) {
            int position = 0;
            do {
                if (this.skipRemainder > 0) {
                    int index = Math.min(this.overlapLength, this.skipRemainder);
                    this.copyToOutput(this.inputBuffer, position, index);
                    this.skipRemainder -= index;
                    position += index;
                } else {
                    int discr;
                    if (this.sampleRate > 4000) {
                        discr = this.sampleRate / 4000;
                    } else {
                        discr = 1;
                    }
                    int bestPP;
                    if (this.channelCount == 1 && discr == 1) {
                        bestPP = this.findPitchPeriod(this.inputBuffer, position, this.minPeriod, this.maxPeriod);
                    } else {
                        // The coarse search runs on averaged data, then the result is scaled back
                        // and refined at full rate within 4*discr frames, clamped to the period
                        // limits; for example, with discr 11 a coarse 20 becomes 220, refined over
                        // 176..264.
                        this.downsample(this.inputBuffer, position, discr);
                        int minPeriod = this.minPeriod / discr;
                        bestPP = this.findPitchPeriod(this.averages, 0, minPeriod, this.maxPeriod / discr);
                        if (discr != 1) {
                            bestPP *= discr;
                            int mn = discr * 4;
                            int mList = bestPP - mn;
                            int rep = bestPP + mn;
                            if (mList < this.minPeriod) {
                                mList = this.minPeriod;
                            }

                            if (rep > this.maxPeriod) {
                                rep = this.maxPeriod;
                            }

                            if (this.channelCount == 1) {
                                bestPP = this.findPitchPeriod(this.inputBuffer, position, mList, rep);
                            } else {
                                this.downsample(this.inputBuffer, position, 1);
                                bestPP = this.findPitchPeriod(this.averages, 0, mList, rep);
                            }
                        }
                    }

                    int period;
                    // The previous period is kept only when it exists, minDiff is non-zero,
                    // maxDiff is at most three times minDiff and minDiff exceeds 1.5 times
                    // prevMinDiff.
                    if (this.minDiff == 0 || this.prevPeriod == 0 || this.maxDiff > this.minDiff * 3 || this.minDiff * 2 <= this.prevMinDiff * 3) {
                        period = bestPP;
                    } else {
                        period = this.prevPeriod;
                    }

                    this.prevMinDiff = this.minDiff;
                    this.prevPeriod = bestPP;
                    int len;
                    // For speeding up at ratio 2 or more, len = period/(ratio-1) crossfaded frames
                    // replace period+len input frames, e.g. period 200 at ratio 3 gives 100 out
                    // for 300 in. Below 2, len = period plus skipRemainder copied frames; at 1.5
                    // that is 400 out for 600 in. fractionalSkip carries the rounding error
                    // forward.
                    if (ratioF > 1.0) {
                        double count;
                        short priBuff[] = this.inputBuffer;
                        if (ratioF >= (double) 2.0F) {
                            count = this.fractionalSkip + (double) period / (ratioF - (double) 1.0F);
                            len = (int) Math.round(count);
                            this.fractionalSkip = count - (double) len;
                        } else {
                            count = this.fractionalSkip + (double) period * ((double) 2.0F - ratioF) / (ratioF - (double) 1.0F);
                            this.skipRemainder = (int) Math.round(count);
                            this.fractionalSkip = count - (double) this.skipRemainder;
                            len = period;
                        }

                        this.outputBuffer = this.ensureCapacity(this.outputBuffer, this.outputFrames, len);
                        mixOverlap(len, this.channelCount, this.outputBuffer, this.outputFrames, priBuff, position, priBuff, position + period);
                        this.outputFrames += len;
                        position += period + len;
                    } else {
                        double rem;
                        short pb[] = this.inputBuffer;
                        if (ratioF < 0.5) {
                            rem = this.fractionalSkip + (double) period * ratioF / ((double) 1.0F - ratioF);
                            len = (int) Math.round(rem);
                            this.fractionalSkip = rem - (double) len;
                        } else {
                            rem = this.fractionalSkip + (double) period * ((double) 2.0F * ratioF - (double) 1.0F) / ((double) 1.0F - ratioF);
                            this.skipRemainder = (int) Math.round(rem);
                            this.fractionalSkip = rem - (double) this.skipRemainder;
                            len = period;
                        }

                        this.outputBuffer = this.ensureCapacity(this.outputBuffer, this.outputFrames, len + period);
                        System.arraycopy(pb, position * this.channelCount, this.outputBuffer, this.outputFrames * this.channelCount, period * this.channelCount);
                        mixOverlap(len, this.channelCount, this.outputBuffer, this.outputFrames + period, pb, position + period, pb, position);
                        this.outputFrames += len + period;
                        position += len;
                    }
                }
            } while (position + this.overlapLength <= this.inputFrames);

            // Unconsumed frames move to the front for the next call.
            int i = this.inputFrames - position;
            System.arraycopy(this.inputBuffer, position * this.channelCount, this.inputBuffer, 0, i * this.channelCount);
            this.inputFrames = i;
        }

        // Only frames added in this call, from till onward, are moved to pitchBuffer and resampled
        // back into outputBuffer.
        if (cpF != 1.0F && this.outputFrames != till) {
            long bSamp = (long) (this.sampleRate / cpF);
            long left = this.sampleRate;

            // Halves both terms while both are even; 44100 with cpF 2 goes 22050:44100, then
            // 11025:22050, and stops at the odd 11025.
            while (bSamp != 0L && left != 0L) {
                if (bSamp % 2L != 0L || left % 2L != 0L) {
                    break;
                }

                bSamp /= 2L;
                left /= 2L;
            }

            int bFrames = this.outputFrames - till;
            this.pitchBuffer = this.ensureCapacity(this.pitchBuffer, this.pitchFrames, bFrames);
            System.arraycopy(this.outputBuffer, till * this.channelCount, this.pitchBuffer, this.pitchFrames * this.channelCount, bFrames * this.channelCount);
            this.outputFrames = till;
            this.pitchFrames += bFrames;

            // pitchPosition counts input frames in units of bSamp and pitchOffset counts output
            // frames in units of left. Output frames are emitted while they lie before the next
            // input frame, each weighted by its distance from the pair.
            for (int index = 0; index < this.pitchFrames - 1; index++) {
                while ((this.pitchPosition + 1) * bSamp > (this.pitchOffset * left)) {
                    this.outputBuffer = this.ensureCapacity(this.outputBuffer, this.outputFrames, 1);

                    for (int k = 0; k < this.channelCount; k++) {
                        short left_v = this.pitchBuffer[index * this.channelCount + k];
                        short right_v = this.pitchBuffer[index * this.channelCount + k + this.channelCount];
                        long t = this.pitchOffset * left;
                        long tL = (this.pitchPosition + 1) * bSamp;
                        long w = tL - t;
                        long span = tL - this.pitchPosition * bSamp;
                        this.outputBuffer[this.outputFrames * this.channelCount + k] = (short) (((span - w) * right_v + left_v * w) / span);
                    }

                    this.pitchOffset++;
                    this.outputFrames++;
                }

                this.pitchPosition++;
                if (this.pitchPosition == left) {
                    this.pitchPosition = 0;
                    pi0.b_2.f(this.pitchOffset == bSamp);
                    this.pitchOffset = 0;
                }
            }

            // The last frame is kept so the next call can interpolate from it.
            int srcFrame = this.pitchFrames - 1;
            if (srcFrame == 0) {
                return;
            }
            System.arraycopy(this.pitchBuffer, srcFrame * this.channelCount, this.pitchBuffer, 0, (this.pitchFrames - srcFrame) * this.channelCount);
            this.pitchFrames -= srcFrame;
            return;
        }
    }
}
