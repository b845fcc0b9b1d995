/*
 * Keeps a window of weighted float samples whose total weight never exceeds windowWeight and
 * answers the weighted median of that window. addSample re-sorts with BY_SEQUENCE and appends,
 * then evicts or trims from index 0 until the total fits; weightedMedian re-sorts with BY_VALUE
 * and scans for the half-weight point. sortState records which ordering the list currently has, so
 * consecutive calls of the same kind skip sorting. Fully evicted Sample objects go into a
 * five-slot pool and are reused by later additions.
 */
package app.support;

import app.location.request.SequenceComparator;
import app.location.request.ValueComparator;

import java.util.ArrayList;
import java.util.Collections;

import listutils.SourceProvider;

public final class SlidingPercentile {
    public static final SequenceComparator BY_SEQUENCE = new SequenceComparator(1);
    public static final ValueComparator BY_VALUE = new ValueComparator(1);
    public final ArrayList<Sample> samples;
    public final Sample[] pool;
    public final int windowWeight;
    /**
     * -1 means never sorted, 1 means BY_SEQUENCE order and 0 means BY_VALUE order.
     */
    public int sortState;
    public int nextSequence;
    public int totalWeight;
    public int poolSize;

    public SlidingPercentile(int windowWeight) {
        this.windowWeight = windowWeight;
        this.pool = new Sample[5];
        this.samples = new ArrayList<>();
        this.sortState = -1;
    }

    public final void addSample(float value, int weight) {
        Sample sample;
        int currentSort = this.sortState;
        ArrayList<Sample> samples = this.samples;
        if (currentSort != 1) {
            Collections.sort(samples, BY_SEQUENCE);
            this.sortState = 1;
        }
        int pooled = this.poolSize;
        Sample[] pool = this.pool;
        if (pooled > 0) {
            sample = pool[pooled - 1];
            this.poolSize = pooled - 1;
        } else {
            sample = new Sample();
        }
        // nextSequence increases once per added sample and is never reset, so each sample's
        // sequence follows insertion order.
        sample.sequence = this.nextSequence++;
        sample.weight = weight;
        sample.value = value;
        samples.add(sample);
        this.totalWeight += weight;
        // Example: windowWeight 10, totalWeight 8, add weight 5 gives 13 and excess 3; a head of
        // weight 2 is removed (total 11, excess 1), then a head of weight 4 is cut to 3, leaving
        // total 10 and ending the loop.
        while (true) {
            int totalWeight = this.totalWeight;
            int windowWeight = this.windowWeight;
            if (totalWeight <= windowWeight) {
                return;
            }
            int excess = totalWeight - windowWeight;
            Sample sample2 = samples.get(0);
            int headWeight = sample2.weight;
            if (headWeight <= excess) {
                this.totalWeight -= headWeight;
                samples.remove(0);
                int poolIndex = this.poolSize;
                // Once five samples are pooled, further evicted samples are simply dropped and
                // left to the garbage collector.
                if (poolIndex < 5) {
                    this.poolSize = poolIndex + 1;
                    pool[poolIndex] = sample2;
                }
            } else {
                // A partly evicted head keeps its value and only loses weight, so the window total
                // lands exactly on windowWeight.
                sample2.weight = headWeight - excess;
                this.totalWeight -= excess;
            }
        }
    }

    public final float weightedMedian() {
        int currentSort = this.sortState;
        int index = 0;
        ArrayList<Sample> samples = this.samples;
        if (currentSort != 0) {
            Collections.sort(samples, BY_VALUE);
            this.sortState = 0;
        }
        // Half of the total weight as a float, so an odd total such as 7 gives 3.5 and the scan
        // needs a cumulative weight of 4.
        float totalWeight = 0.5f * this.totalWeight;
        int cumulative = 0;
        while (true) {
            if (index < samples.size()) {
                Sample sample = samples.get(index);
                cumulative += sample.weight;
                // Returns the first sample, in value order, at which cumulative weight reaches
                // half the total, e.g. weights 1, 2, 4 with total 7 stop at the third sample.
                if (cumulative < totalWeight) {
                    index++;
                } else {
                    return sample.value;
                }
            } else if (samples.isEmpty()) {
                // An empty window returns NaN instead of throwing.
                return Float.NaN;
            } else {
                Sample sample2 = (Sample) SourceProvider.elementFromEnd(1, samples);
                return sample2.value;
            }
        }
    }

    /**
     * Mutable record reused through the pool, so every field is overwritten by addSample before
     * the sample rejoins the list.
     */
    public static final class Sample {
        public int weight;
        public float value;
        public int sequence;
    }
}
