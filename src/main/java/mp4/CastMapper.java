/*
 * Casts each incoming object to TrackInfo and returns it unchanged.
 */
package mp4;

public final class CastMapper implements iv.e_2 {
    @Override
    public final Object apply(Object obj) {
        return (TrackInfo) obj;
    }
}
