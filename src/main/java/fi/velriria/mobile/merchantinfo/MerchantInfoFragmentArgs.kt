package fi.velriria.mobile.merchantinfo

import android.os.Bundle

/** The merchant info screen's arguments (as navigation's safe args make them). */
class MerchantInfoFragmentArgs(val merchantId: Long) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MerchantInfoFragmentArgs {
            require(bundle.containsKey("ARGUMENT_MERCHANT_ID")) { "Required argument ARGUMENT_MERCHANT_ID is missing" }
            return MerchantInfoFragmentArgs(bundle.getLong("ARGUMENT_MERCHANT_ID"))
        }
    }
}
