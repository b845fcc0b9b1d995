/*
 * Runnable that waits for the fragment's camera provider future, stores the provider as the
 * fragment's camera controller and then binds the camera use cases. It must run only after the
 * fragment has set that future, and it passes any failure up to the code that runs it.
 */
package app.qrreader;

import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.common.util.concurrent.ListenableFuture;
import fi.velriria.mobile.qrreader.QrReaderFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CameraProviderInitializer implements Runnable {

    public final QrReaderFragment fragment;

    public CameraProviderInitializer(QrReaderFragment qrReaderFragment) {
        this.fragment = qrReaderFragment;
    }

    @Override
    public final void run() {
        try {
            QrReaderFragment qrReaderFragmentTyping = this.fragment;
            ListenableFuture<ProcessCameraProvider> future = qrReaderFragmentTyping.getScanFuture();
            if (future != null) {
                // get blocks until the provider is ready, so running this on the main thread
                // before completion would block that thread; the controller must be set before
                // binding reads it.
                qrReaderFragmentTyping.setCameraController(future.get());
                qrReaderFragmentTyping.bindCameraUseCases();
            } else {
                // A future that was never set surfaces as UninitializedPropertyAccessException
                // naming cameraProviderFuture.
                Intrinsics.throwUninitializedPropertyAccessException("cameraProviderFuture");
                throw null;
            }
        } catch (Throwable undeclared) {
            // Any Throwable, including ExecutionException or InterruptedException from get, leaves
            // run unchanged and unwrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions from future.get() without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
