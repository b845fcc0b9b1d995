package paymentdata

import capability.Capability
import payment.Site
import java.io.Serializable

/**
 * What the QR-code payment screen is opened with (argument "QR_CODE_PAYMENT_DATA", from merchant
 * info): the benefit the code pays with, the id that a new code is created for (the employee id
 * of that benefit, which QrCodeDataSource.observeExpiry takes) and the merchant.
 */
data class QrCodePaymentData(
    val benefitCategory: Capability.BenefitCategory,
    val expiresAt: Long,
    val merchant: Site,
) : Serializable
