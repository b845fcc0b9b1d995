/*
 * Draws a region of a RasterImage that starts at offset zero and has the packed size srcSize,
 * scaled to the drawing scope's rounded size. The constructor checks that region against the image
 * bounds and uses it as the intrinsic size. Alpha and color filter are kept here and passed to the
 * image draw call, so Painter.draw never needs a layer for them. Equality and hashing depend on
 * the image, the source size and the filter quality.
 */
package graphics.painter;

import graphics.ColorFilterSpec;
import graphics.RasterImage;

import drawing.DrawingScope;

import hashing.HashMixer;

import jvmsupport.Equality;

import geometry.PixelOffset;
import geometry.PixelSize;

import sizing.SizeConversions;

/**
 * A {@link Painter} that draws an image.
 *
 * srcSize is the packed size of the image region to draw, starting at offset zero; it has to
 * fit inside the image, otherwise the constructor throws.
 */
public final class BitmapPainter extends Painter {
    public final RasterImage image;
    /**
     * Width is in the high 32 bits and height in the low 32 bits, as the constructor unpacks them.
     */
    public final long srcSize; // Packed value.
    public final long intrinsicSize; // Packed value.
    public float alpha2;
    public ColorFilterSpec colorFilter2;
    public int filterQuality;

    public BitmapPainter(RasterImage image,
                         long srcSize) {
        this.image = image;
        this.srcSize = srcSize;
        // The default 1 is printed as "Low" by toString.
        this.filterQuality = 1;
        // The source offset is zero; the size must be non-negative and fit inside the image
        if ((int) 0L >= 0 && (int) 0L >= 0) {
            // Example: srcSize = (100L << 32) | 50 gives width 100 and height 50, which passes
            // only if the image is at least 100 by 50.
            int width = (int) (srcSize >> 32);
            if (width >= 0) {
                int height = (int) (0xffffffffL & srcSize);
                if (height >= 0 && width <= image.getWidth() && height <= image.getHeight()) {
                    this.intrinsicSize = srcSize;
                    this.alpha2 = 1.0f;
                    return;
                }
            }
        }
        // Reached when either half is negative, for example when the top bit of srcSize is set, or
        // when the region is larger than the image.
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final long getIntrinsicSize() {
        // The stored integer size is converted to a float size before it is returned.
        return SizeConversions.toFloatSize(intrinsicSize);
    }

    @Override
    public final boolean setAlpha(float alpha) {
        // Returning true tells Painter.draw that this painter applies alpha itself, so it does not
        // switch on its layer.
        alpha2 = alpha;
        return true;
    }

    @Override
    public final boolean setColorFilter(ColorFilterSpec colorFilter) {
        colorFilter2 = colorFilter;
        return true;
    }

    @Override
    public final void onDraw(DrawingScope draw) {
        long srcOffset = 0L;
        // Rounds the scope's float width and height to ints and packs them, for example 99.6 by
        // 40.4 becomes 100 by 40.
        long dstSize = (long) Math.round(Float.intBitsToFloat((int) (draw.getSize() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (draw.getSize() & 0xffffffffL))) & 0xffffffffL;

        // The source region at offset zero is drawn to the destination at offset zero, using the
        // current alpha2, colorFilter2 and filterQuality.
        DrawingScope.drawImageWithDefaults(draw, image, srcOffset, srcSize, 0L, dstSize, alpha2, null, colorFilter2, 0, filterQuality, 328);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter that = (BitmapPainter) other;
        // Alpha and color filter are not compared, so two painters that differ only in those are
        // equal.
        return Equality.areEqual(this.image, that.image)
                && PixelOffset.isSameOffset(0L, 0L)
                && PixelSize.isSameSize(this.srcSize, that.srcSize)
                && this.filterQuality == that.filterQuality;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BitmapPainter(image=").append(image)
                .append(", srcOffset=").append(PixelOffset.toDisplayString(0L))
                .append(", srcSize=").append(PixelSize.toDisplayString(srcSize))
                .append(", filterQuality=");
        // Quality values 0 to 3 map to names, and any other value prints "Unknown".
        return ProviderHelper.appendAndBuild(sb,
                filterQuality == 0 ? "None"
                        : filterQuality == 1 ? "Low"
                        : filterQuality == 2 ? "Medium"
                        : filterQuality == 3 ? "High" : "Unknown",
                ')');
    }

    @Override
    public final int hashCode() {
        long srcOffset = 0L;
        // Mixes the image hash, the zero offset and srcSize with factor 31, then adds the quality,
        // matching the fields that equals compares.
        int hash = HashMixer.combine(HashMixer.combine(image.hashCode() * 31, 31, srcOffset), 31, srcSize);
        return hash + Integer.hashCode(filterQuality);
    }

}
