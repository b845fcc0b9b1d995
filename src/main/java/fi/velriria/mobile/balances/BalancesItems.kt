package fi.velriria.mobile.balances

import android.os.Bundle
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.balances.support.CopyToClipboardLambda
import app.bike.BelvaTraMapFlow
import bike.benefit.BelvaTraRepositoryImpl
import fi.velriria.mobile.domain.bike.BelvaTraResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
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
 * the flex group items; the selected tab; the top-up return; the bike benefit row's state.
 */
class BalancesItems(
    private val balancesUseCase: BalancesUseCase,
    private val belvaTraRepository: BelvaTraRepositoryImpl,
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

    /**
     * The bike benefit row: while the balances hold a bike benefit, the stored benefit (fetched from
     * the server, then followed in the database) as the row shows it; otherwise nothing.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val belvaTraState: StateFlow<BelvaTraResult> = balances.asFlow()
        .map { it?.belvaTraAvailable == true }
        .distinctUntilChanged()
        .flatMapLatest { available ->
            if (!available) flowOf(BelvaTraResult.EmptyResult)
            else BelvaTraMapFlow(belvaTraRepository.getBikeBalance().map { it.map(BelvaTraResult::from) })
                .map { it.data ?: BelvaTraResult.EmptyResult }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, BelvaTraResult.EmptyResult)

    /** Texts the screen puts on the clipboard. */
    val clipboard = MutableSharedFlow<String>()

    /** The bike row's copy button: the activation code goes to the clipboard. */
    fun onBikeActivationCodeCopyToClipboardClick() {
        val code = (belvaTraState.value as? BelvaTraResult.Activate)?.activationCode ?: return
        viewModelScope.launch { CopyToClipboardLambda(this@BalancesItems, code)(this) }
    }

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
