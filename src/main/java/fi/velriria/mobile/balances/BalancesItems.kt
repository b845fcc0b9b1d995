package fi.velriria.mobile.balances

import android.os.Bundle
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.balance2.BalanceDetail
import app.balance2.BalanceDetailItem
import app.balance2.BalancesResult
import app.balance2.BalancesUseCase
import app.balance2.BenefitType
import app.balance2.KycInfo
import app.common2.Event
import common.base.BaseViewModel
import domain.resource.Resource

/**
 * The balances screen's view model (BalancesFragment, BalancesController): the user's balances from
 * BalancesUseCase, split for the list into the own money, the balances outside the flex group and
 * the flex group items; the selected tab; the top-up return.
 */
class BalancesItems(
    private val balancesUseCase: BalancesUseCase,
) : BaseViewModel() {

    /** A new value reloads the balances; Parameters(true) asks the server for fresh ones. */
    val refreshTrigger = MutableLiveData(BalancesUseCase.Parameters())

    @Suppress("UNCHECKED_CAST")
    val balancesState: LiveData<Resource<Pair<Any?, List<BalanceDetail>>>> = refreshTrigger.switchMap { parameters ->
        (balancesUseCase.execute(parameters) as kotlinx.coroutines.flow.Flow<Resource<Pair<Any?, List<BalanceDetail>>>>).asLiveData()
    }

    /** The list's content; null until the first balances arrive. */
    val balances: LiveData<BalancesResult?> = balancesState.map { resource -> resource.data?.second?.let(::toBalancesResult) }

    val loading: LiveData<Boolean> = balancesState.map { it is Resource.Loading }

    /** The error of the last load, null after a successful one. */
    val error: LiveData<Resource.Error<*>?> = balancesState.map { it as? Resource.Error<*> }

    /** Tab 0 lists the balances, tab 1 shows the benefit information. */
    val selectedTabIndex = ObservableInt(0)

    /** Fires once when the screen is reached back from a top-up payment. */
    val topUpHandled = MutableLiveData<Event<Unit>>()

    /**
     * The top-up payment page returns through the deep link fi.velriria://balances with the
     * payment status: the balances are then fetched again from the server.
     */
    override fun onArgumentsReceived(arguments: Bundle?) {
        if (arguments?.containsKey(ARGUMENT_TOP_UP_PAYTRAIL_STATUS) == true) {
            arguments.remove(ARGUMENT_TOP_UP_PAYTRAIL_STATUS)
            refreshTrigger.value = BalancesUseCase.Parameters(true)
            topUpHandled.value = Event(Unit)
        }
    }

    /** Opens the benefit information tab (a balance row or the KYC row was tapped). */
    fun openInfo() {
        selectedTabIndex.set(1)
    }

    companion object {
        const val ARGUMENT_TOP_UP_PAYTRAIL_STATUS = "ARGUMENT_TOP_UP_PAYTRAIL_STATUS"

        /**
         * The own money (MY_MONEY) is also the personal balance; balances flagged flex, other than
         * the FLEX balance itself, go in the flex group; the rest are listed in the API's order.
         */
        fun toBalancesResult(details: List<BalanceDetail>): BalancesResult {
            val items = details.map { KycInfo.KycInfoFactory.create(it) }
            val personal = items.firstOrNull { it.balanceDetail.balancesType == BenefitType.MY_MONEY }
            val flexItems = items.filter {
                it.balanceDetail.flex == true && it.balanceDetail.balancesType != BenefitType.FLEX && it !== personal
            }
            val outside = items.filter { it !in flexItems }
            return BalancesResult(
                personal,
                outside,
                flexItems,
                KycInfo.KycVisible.INSTANCE,
                KycInfo.KycVisible.INSTANCE,
                details.any { it.balancesType == BenefitType.BICYCLE }
            )
        }
    }
}
