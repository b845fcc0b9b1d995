/*
 * Shared 1280x720 size, which QrCameraSetup uses as the image analysis target resolution.
 */
package app.qrreader;

import android.util.Size;

public final class CameraResolution {

    public static final Size SIZE = new Size(1280, 720);

}
