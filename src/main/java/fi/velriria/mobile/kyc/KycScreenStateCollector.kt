/*
 * Receives web view events and reports the KYC outcome to the fragment's parent through the
 * fragment result API. The web view finishing is reported as success, and an error event is
 * reported as failure. Both use the same key for the request and for the bundle entry. Every other
 * event is only logged.
 */
package fi.velriria.mobile.kyc

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.flow.FlowCollector
import kycresult.KycResult
import logging.AppLogger
import webview.BaseWebViewModel

class KycScreenStateCollector<T> constructor(val fragment: KycFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws if an emitted value is not a web view event. A null value passes the
        // cast but matches neither branch.
        val event = value as BaseWebViewModel.WebViewEvent?
        val logger = AppLogger.instance
        logger.log("kycScreenState($event)")

        // Done is compared by equality because it is a single value, while errors are matched by
        // type because they are separate instances.
        if (event == BaseWebViewModel.WebViewEvent.WebViewDone) {
            val result = KycResult.SUCCESS
            val bundle = Bundle()
            bundle.putSerializable(KycResult.RESULT_KEY, result)
            fragment.setFragmentResult(
                KycResult.RESULT_KEY,
                bundle
            )
        }
        else if (event is BaseWebViewModel.WebViewEvent.WebViewError){
            val result = KycResult.FAILURE
            val bundle = Bundle()
            bundle.putSerializable(KycResult.RESULT_KEY, result)
            fragment.setFragmentResult(
                KycResult.RESULT_KEY,
                bundle
            )
        }
    }
}
