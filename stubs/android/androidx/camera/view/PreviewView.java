/*
 * Stand-in for CameraX's camera-view PreviewView (androidx.camera:camera-view, not among the
 * libraries served to this build): the view the QR reader shows the camera's picture in. It draws
 * nothing; its surface provider declines each surface request, so a bound camera preview runs
 * without a screen surface.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public final class PreviewView extends FrameLayout {

    private final Preview.SurfaceProvider surfaceProvider = request -> request.willNotProvideSurface();

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
