package app.qrreader;

import android.util.Size;

import g0.e0_2;
import g0.g1_2;
import g0.i0_2;
import g0.l0_2;
import g0.s_2;

import j0.c1_2;
import j0.f1_2;
import j0.i1_2;
import j0.u1_2;
import j0.x1_2;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;

/**
 * Builds an image capture, a camera selector and a preview once per instance. Preview frames are
 * delivered to config.
 */
public final class QrCameraSetup {

    public final CameraConfig config;
    public final g1_2 imageCapture;
    public final s_2 cameraSelector;
    public final i0_2 preview;

    /**
     * The executor runs the frame consumer. This class never shuts it down.
     */
    public QrCameraSetup(CameraConfig config, ExecutorService executor) {
        this.config = config;
        {
            g1_2.a_2 imageCaptureBuilder = new g1_2.a_2();
            x1_2 imageCaptureConfig = new x1_2(u1_2.O(imageCaptureBuilder.a));
            f1_2.C(imageCaptureConfig);
            g1_2 useCase = new g1_2(imageCaptureConfig);
            useCase.q = g1_2.x;
            this.imageCapture = useCase;
        }
        {
            LinkedHashSet linkedHashSet = new LinkedHashSet<>();
            linkedHashSet.add(new i1_2(1));
            cameraSelector = new s_2(linkedHashSet);
        }
        {
            i0_2.c previewBuilder = new i0_2.c();
            // The preview resolution is fixed at CameraResolution.SIZE, 1280x720.
            Size size = CameraResolution.SIZE;
            previewBuilder.a.S(f1_2.l, size);
            previewBuilder.a.S(c1_2.H, 0);
            c1_2 previewConfig = new c1_2(u1_2.O(previewBuilder.a));
            f1_2.C(previewConfig);
            this.preview = new i0_2(previewConfig);
            // Attach the config as the frame consumer, guarded by the use case's locks.
            synchronized (this.preview.q) {
                l0_2 consumerHolder = this.preview.p;
                e0_2 consumer = new e0_2(config);
                synchronized (consumerHolder.r) {
                    consumerHolder.a = consumer;
                    consumerHolder.g = executor;
                }
                // n() is called only while r is still null. That is before config is stored on the
                // next line, so this order matters.
                if (this.preview.r == null) {
                    this.preview.n();
                }
                this.preview.r = config;
            }
        }
    }

}
