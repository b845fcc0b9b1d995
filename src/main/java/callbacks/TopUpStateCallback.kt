package callbacks

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.balance2.BalancesRedirectUrlResult
import domain.resource.Resource
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.balances.topup.TopUpFragment

/**
 * The top-up sheet's observer (kind 1) of the top-up's result: once the server has answered with
 * the payment page's address, the payment page opens in place of the sheet. Failures show in the
 * sheet's error view (the binding's validationState).
 */
class TopUpStateCallback(private val kind: Int, private val fragment: TopUpFragment) : (Resource<BalancesRedirectUrlResult>) -> Unit {
    override fun invoke(value: Resource<BalancesRedirectUrlResult>) {
        val result = (value as? Resource.Success)?.data ?: return
        fragment.findNavController().navigate(R.id.screenPaytrailWebPage, bundleOf("ARGUMENT_PAYTRAIL_URL" to result.redirectUrl))
    }
}
