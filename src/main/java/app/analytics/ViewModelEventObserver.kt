package app.analytics

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import common.base.BaseViewModel
import kyc.KycRequest

/**
 * Hands a screen the result of the identity check and top-up it opened (the KYC screen's fragment
 * result, whose top-up status follows the check): the listener runs once the result comes.
 */
object ViewModelEventObserver {
    @JvmStatic
    fun observe(fragment: Fragment, viewModel: BaseViewModel, listener: Function0<*>) {
        fragment.setFragmentResultListener(KycRequest.REQUEST_KEY) { _, _ -> listener.invoke() }
    }
}
