/*
 * Configures each ImageDecoder decode once the image header is known, using a request size and
 * options captured at construction. It picks the allocator from s_2's answer and changes the
 * memory policy for RGB_565 requests. It makes partial-image errors fail, scales the source size
 * through the downsample strategy to get the target size, and selects an sRGB or Display P3 color
 * space.
 */
package app.image;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Log;
import android.util.Size;

import eq.DecodeFormat;
import eq.Option;
import eq.Options;
import eq.PreferredColorSpace;

import nq.DownsampleStrategy;
import nq.n_2;
import nq.s_2;

public final class BitmapHeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final s_2 policy;
    public final int requestedWidth;
    public final int requestedHeight;
    public final DecodeFormat decodeFormat;
    public final DownsampleStrategy sizeMultiplier;
    public final boolean allowHardware;
    public final PreferredColorSpace colorSpace;

    public BitmapHeaderDecodedListener(int requestedWidth, int requestedHeight, Options options) {
        this.policy = s_2.a();
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        DecodeFormat decodeFormat = (DecodeFormat)options.get(n_2.f);
        this.decodeFormat = decodeFormat;
        DownsampleStrategy sizeMultiplier = (DownsampleStrategy)options.get(DownsampleStrategy.OPTION);
        this.sizeMultiplier = sizeMultiplier;
        Option<Boolean> allowHardwareOption = n_2.i;
        // A missing hardware option counts as false.
        this.allowHardware = options.get(allowHardwareOption) != null && options.get(allowHardwareOption).booleanValue();
        PreferredColorSpace preferredColorSpace = options.get(n_2.g);
        this.colorSpace = preferredColorSpace;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // policy.c decides between allocator codes 3 and 1 for the requested size and the hardware
        // flag; its last argument is always false here.
        decoder.setAllocator(this.policy.c(this.requestedWidth, this.requestedHeight, this.allowHardware, false) ? 3 : 1);
        if (this.decodeFormat == DecodeFormat.PREFER_RGB_565) {
            // Only PREFER_RGB_565 changes the memory policy; every other format keeps the
            // decoder's default.
            decoder.setMemorySizePolicy(0);
        }
        // The listener's false return makes a partial-image error fail the decode instead of
        // returning an incomplete bitmap.
        decoder.setOnPartialImageListener(new BitmapHeaderDecodedListener.NoOpPartialImageListener());
        Size size = info.getSize();
        int targetWidth;
        // A requested width equal to Integer.MIN_VALUE falls back to the source's own width, and
        // the height check below works the same way.
        if (this.requestedWidth == -2147483648) {
            targetWidth = size.getWidth();
        } else {
            targetWidth = this.requestedWidth;
        }
        int targetHeight;
        if (this.requestedHeight == -2147483648) {
            targetHeight = size.getHeight();
        } else {
            targetHeight = this.requestedHeight;
        }
        // Example: a 4000x3000 source with a 1000x1000 target and a strategy that returns 0.25
        // gives a 1000x750 decoder target after rounding.
        float scaleFactor = this.sizeMultiplier.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
        int scaledWidth = Math.round(size.getWidth() * scaleFactor);
        int scaledHeight = Math.round(size.getHeight() * scaleFactor);
        if (Log.isLoggable("ImageDecoder", 2)) {
            // Verbose branch only reads the size; nothing is logged.
            size.getWidth();
            size.getHeight();
        }
        decoder.setTargetSize(scaledWidth, scaledHeight);
        if (this.colorSpace != null) {
            // Display P3 is chosen only when it was requested and the source color space is wide
            // gamut. Every other case, including a null source color space, uses sRGB.
            decoder.setTargetColorSpace(ColorSpace.get(this.colorSpace == PreferredColorSpace.DISPLAY_P3 && info.getColorSpace() != null && info.getColorSpace().isWideGamut() ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
        }
    }

    public static final class NoOpPartialImageListener implements ImageDecoder.OnPartialImageListener {
        @Override
        public final boolean onPartialImage(ImageDecoder.DecodeException e) {
            return false;
        }
    }
}
