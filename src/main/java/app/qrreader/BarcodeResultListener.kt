/*
 * Handles a finished barcode scan: releases the scanner, then passes each URL barcode's URL to the
 * camera config's view model; other codes are skipped, and a failed task is only logged.
 */
package app.qrreader

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode
import logging.AppLogger
import scanner.ScannerHolder

internal class BarcodeResultListener(
    private val detector: ScannerHolder,
    private val enrolForm: CameraConfig,

    ) : OnCompleteListener<List<Barcode>> {

    override fun onComplete(it: Task<List<Barcode>>) {
        detector.close()
        if (it.isSuccessful) {
            for (barcode in it.result) {
                if (barcode.valueType == Barcode.TYPE_URL) {
                    val url = barcode.url?.url
                    if (url != null) {
                        AppLogger.logger.info("Qr Code found with data $url")
                        val viewModel = enrolForm.viewModel
                        // Posts only when the view model exists and errorState is true or still
                        // unset; a value of false blocks the post.
                        if (viewModel != null && viewModel.errorState.value != false) {
                            viewModel.scannedCode.postValue(url)
                        }
                    }
                }
            }
        } else {
            AppLogger.logger.error(it.exception)
        }
    }
}
