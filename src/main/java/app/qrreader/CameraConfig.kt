package app.qrreader

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import scanner.ScannerHolder

/**
 * The QR reader's frame consumer: each camera frame goes to the barcode scanner, whose result
 * (BarcodeResultListener) hands a code to [viewModel] (linked by QrScannerViewModel.onArgumentsReceived).
 */
class CameraConfig : ImageAnalysis.Analyzer {
    @JvmField
    var viewModel: QrScannerViewModel? = null

    @ExperimentalGetImage
    override fun analyze(image: ImageProxy) {
        val frame = image.image
        if (frame == null) {
            image.close()
            return
        }
        val holder = ScannerHolder(
            BarcodeScanning.getClient(BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build())
        )
        holder.scanner.process(InputImage.fromMediaImage(frame, image.imageInfo.rotationDegrees))
            .addOnCompleteListener(BarcodeResultListener(holder, this))
            .addOnCompleteListener { image.close() }
    }
}
