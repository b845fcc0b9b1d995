package kyc

import android.os.Build
import android.os.Bundle
import app.payment.TopUpStatus
import app.topup.BalanceDelegate

/** The fragment result the KYC screen sets for the screen that opened it. */
object KycRequest {
    const val REQUEST_KEY = "KYC_REQUEST"

    /** The status (TopUpStatus) of the top-up that followed the identity check. */
    const val RESULT_TOP_UP_STATUS = "KYC_RESULT_TOP_UP_STATUS"
}

/** Hands the KYC screen's result to the payment screen's view model. */
fun onKycFragmentResult(delegate: BalanceDelegate, requestKey: String, bundle: Bundle) {
    if (requestKey != KycRequest.REQUEST_KEY) return
    val status = if (Build.VERSION.SDK_INT >= 33) {
        bundle.getSerializable(KycRequest.RESULT_TOP_UP_STATUS, TopUpStatus::class.java)
    } else {
        @Suppress("DEPRECATION")
        bundle.getSerializable(KycRequest.RESULT_TOP_UP_STATUS) as? TopUpStatus
    }
    status?.let(delegate::onTopUpStatus)
}
