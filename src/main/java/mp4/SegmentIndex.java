/*
 * Holds splitters for ':' and '*' built by iv.n_2.a, an item list, an index, and a position that
 * starts at 0.
 */
package mp4;

import java.util.ArrayList;

public final class SegmentIndex {
    public static final iv.n_2 colonSplitter = iv.n_2.a(':');
    public static final iv.n_2 starSplitter = iv.n_2.a('*');
    public int index;
    public final ArrayList items = new ArrayList();
    public int position = 0;

    public static final class Timestamp {
        public final long timeUs;
        public final int index;

        /**
         * The index comes first and the time second, which is the reverse of the field order.
         */
        public Timestamp(int index, long timeUs) {
            this.timeUs = timeUs;
            this.index = index;
        }
    }
}
