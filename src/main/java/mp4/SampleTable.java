/*
 * Holds a track's per-sample offsets, sizes, timestamps and flags, which the constructor requires
 * to share one length by passing each comparison to pi0.b_2.c.
 */
package mp4;

import z7.c0_2;

public final class SampleTable {
    public final TrackInfo format;
    public final long[] offsets;
    public final int sampleCount;
    public final int[] sizes;
    public final long[] timestamps;
    public final int[] flags;
    public final long duration;
    public final int size;

    public SampleTable(TrackInfo format, long[] offsets, int[] sizes, int sampleCount, long[] timestamps, int[] flags, long duration) {
        pi0.b_2.c(sizes.length == timestamps.length);
        pi0.b_2.c(offsets.length == timestamps.length);
        pi0.b_2.c(flags.length == timestamps.length);
        this.format = format;
        this.offsets = offsets;
        this.sizes = sizes;
        this.sampleCount = sampleCount;
        this.timestamps = timestamps;
        this.flags = flags;
        this.duration = duration;
        // size comes from offsets.length and may differ from the sampleCount the caller passes in.
        this.size = offsets.length;
        // Bit 0x20000000 is ORed into the caller's own flags array for the last sample; an empty
        // array is left alone.
        if (flags.length > 0) {
            flags[flags.length - 1] = flags[flags.length - 1] | 0x20000000;
        }
    }

    /**
     * Scanning starts at the index from c0_2.a and returns the first sample whose flag bit 1 is
     * set, or -1 if there is none. For example, flags [1,0,0,1] with a start index of 1 give 3.
     */
    public final int findSyncSample(long timeUs) {
        long[] timestamps = this.timestamps;
        int index = c0_2.a(timestamps, timeUs, true);
        while (index < timestamps.length) {
            if ((this.flags[index] & 1) != 0) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
