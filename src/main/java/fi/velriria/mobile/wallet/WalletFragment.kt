package fi.velriria.mobile.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.cashpay.viewmodel.FunctionObserver
import app.cashpay.viewmodel.IntegrationViewModel
import app.cashpay.viewmodel.WalletFinishHandler
import app.cashpay.viewmodel.WalletTokenResultHandler
import app.qrreader.WalletStateHandler
import app.wallet.binding.WalletBindingBase
import app.wallet.binding.WalletBindingImpl
import fi.eventbrokers.sporttipassimobile.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The wallet partner integration (launcher_to_wallet, argument integration_data): shows the
 * partner that the calling app's api key names and, once the user agrees, hands the calling app
 * the user's wallet token as the activity's result (WalletTokenResultHandler); cancel closes the
 * activity without one (WalletFinishHandler).
 */
class WalletFragment : Fragment() {

    lateinit var binding: WalletBindingBase

    private val viewModel: IntegrationViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WalletBindingImpl(null, inflater.inflate(R.layout.screen_wallet, container, false))
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setPaymentState(viewLifecycleOwner.lifecycleScope)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewModel.integrationData.value == null) {
            viewModel.onArgumentsReceived(arguments)
        }
        binding.setViewState(viewModel)
        viewModel.partnerLoading.value.observe(viewLifecycleOwner, FunctionObserver(WalletStateHandler(1, this)))
        viewModel.submitResult.observe(viewLifecycleOwner, FunctionObserver(WalletTokenResultHandler(this)))
        viewModel.finishEvents.observe(viewLifecycleOwner, FunctionObserver(WalletFinishHandler(this)))
    }
}
