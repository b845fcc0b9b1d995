package qrcode

/** The site a scanned QR code names, and the code itself. */
data class QRCodeSiteData(
    @JvmField val siteId: Long,
    @JvmField val qrCode: String,
)
