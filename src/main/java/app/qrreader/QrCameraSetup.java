package app.qrreader;

import android.util.Size;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import java.util.concurrent.ExecutorService;
/**
 * Builds a preview, a camera selector and an image analysis once per instance. Analysed frames
 * are delivered to config.
 */
public final class QrCameraSetup {

    public final CameraConfig config;
    public final Preview preview;
    public final CameraSelector cameraSelector;
    public final ImageAnalysis imageAnalysis;

    /**
     * The executor runs the frame consumer. This class never shuts it down.
     */
    public QrCameraSetup(CameraConfig config, ExecutorService executor) {
        this.config = config;
        {
            Preview.Builder previewBuilder = new Preview.Builder();
            this.preview = previewBuilder.build();
        }
        {
            cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
        }
        {
            ImageAnalysis.Builder analysisBuilder = new ImageAnalysis.Builder();
            // The analysis resolution is fixed at CameraResolution.SIZE, 1280x720.
            Size size = CameraResolution.SIZE;
            analysisBuilder.setTargetResolution(size);
            analysisBuilder.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);
            this.imageAnalysis = analysisBuilder.build();
            // Attach the config as the frame consumer, run on the executor.
            this.imageAnalysis.setAnalyzer(executor, config);
        }
    }
}
