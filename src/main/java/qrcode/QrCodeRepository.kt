package qrcode

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow

/** The site behind a scanned QR code, and whether the camera may be used to scan one. */
interface QrCodeRepository {
    fun getSiteData(qrCodeUrl: String): Flow<Resource<QRCodeSiteData>>
    fun hasCameraPermission(): Boolean
}
