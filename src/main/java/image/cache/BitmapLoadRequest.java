/*
 * A BitmapHolder bound to the DefaultBitmapLoader that created it; t() hands the request back to
 * that loader's release method.
 */
package image.cache;

public final class BitmapLoadRequest extends BitmapHolder {
    public final DefaultBitmapLoader loader;

    public BitmapLoadRequest(DefaultBitmapLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void t() {
        this.loader.release(this);
    }
}
