package scanner

import com.google.mlkit.vision.barcode.BarcodeScanner
import java.io.Closeable

/** The barcode scanner of one camera frame, closed once its result is read. */
class ScannerHolder(val scanner: BarcodeScanner) : Closeable {
    override fun close() = scanner.close()
}
