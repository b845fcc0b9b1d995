/*
 * Casts each object to TrackInfo and calls getClass on the target parser, which throws if the
 * target is null, then returns the object.
 */
package mp4;

public final class NullCheckMapper implements iv.e_2 {
    public final FragmentedParser target;

    public NullCheckMapper(FragmentedParser parser) {
        this.target = parser;
    }

    @Override
    public final Object apply(Object obj) {
        TrackInfo format = (TrackInfo) obj;
        this.target.getClass();
        return format;
    }
}
