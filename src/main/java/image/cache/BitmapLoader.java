/*
 * Fixes the e8.c type parameters for bitmap loading and exposes one shared
 * DefaultBitmapLoader.Factory as Defaults.DEFAULT.
 */
package image.cache;

public interface BitmapLoader extends e8.c<e8.e_2, BitmapHolder, BitmapException> {
    void e(e8.e_2 input) throws BitmapException;

    public interface Defaults {
        DefaultBitmapLoader.Factory DEFAULT = new DefaultBitmapLoader.Factory();
    }
}
