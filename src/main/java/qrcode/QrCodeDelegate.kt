package qrcode

/** The QR-code side of a payment screen's view model (it adds nothing of its own yet). */
interface QrCodeDelegate
