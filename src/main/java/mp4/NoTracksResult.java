/*
 * Stateless singleton that BoxParser returns when it found neither a supported entry nor mdat.
 */
package mp4;

import t8.h0_2;

public final class NoTracksResult implements h0_2 {
    public static final NoTracksResult INSTANCE = new NoTracksResult();
}
