/*
 * Maps j to j times metadata.e divided by one million, then passes that to c0_2.i with bounds 0
 * and metadata.j minus 1.
 */
package app.media3;

import t8.e_2;
import t8.v_2;

import z7.c0_2;

public final class PositionMapper implements e_2.d_2 {

    public final v_2 metadata;

    public PositionMapper(v_2 metadata) {
        this.metadata = metadata;
    }

    @Override
    public final long a(long j) {
        v_2 metadata = this.metadata;
        return c0_2.i((j * metadata.e) / 1000000, 0L, metadata.j - 1);
    }
}
