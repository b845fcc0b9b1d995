/*
 * Drives a partner integration screen from LiveData. The partner data from the arguments feeds one
 * loader, whose states give the label, the logo, the status and the errors. The api key in that
 * data is released by a reload event and feeds a second loader for a result string. Submit events
 * pass each fresh result string out through submitResult, retry() fires a reload and then a
 * submit, and cancel() fires finishEvents. Kotlin builds the fields in declaration order, and
 * several of them force the lazy loaders during construction. onArgumentsReceived supplies the
 * data that starts the chain.
 */
package app.cashpay.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.calmetia.state.PaymentStateMachine
import common.base.BaseViewModel
import domain.resource.Resource
import errors.ErrorMessage
import kotlinx.coroutines.flow.Flow
import livedata.LiveDataCreator
import livedata.filterLiveData
import mappers.LiveDataMapper
import mappers.LoadingSelector
import mappers.ResultSelector
import mappers.ValueMapper
import mappers.ValueSelector
import observers.MediatorValueSetter
import app.payment6.PartnerIntegrationData
import wallet.IntegrationDataResponse
import wallet.WalletRepository

class IntegrationViewModel(
    @JvmField val config: WalletRepository,
    val tracker: PaymentStateMachine,
) : BaseViewModel() {

    val integrationData: MutableLiveData<PartnerIntegrationData> = MutableLiveData()
    @Suppress("UNCHECKED_CAST")
    val partnerLoading = lazy(LiveDataCreator(integrationData, WrappedFunction(0, this) as (PartnerIntegrationData) -> Flow<Resource<IntegrationDataResponse>>, viewModelScope))
    val reloadEvents: MutableLiveData<Unit> = MutableLiveData()

    val resulting = run {
        val scope = viewModelScope
        val sources = listOf<LiveData<*>>(integrationData, reloadEvents)
        // Combines integrationData with reloadEvents. Nothing is emitted until reloadEvents has
        // been set at least once, for example by retry(). After that, each new data or reload
        // value re-emits the api key of the latest data, and the reload value itself is ignored.
        val identifiers = object : MediatorLiveData<String>() {}
        val latestValues = LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latestValues[source] = Pair(false, null)
            identifiers.addSource(source) { value ->
                latestValues[source] = Pair(true, value)
                // Emits only once every source has delivered a value
                if (latestValues.values.all { it.first }) {
                    val latest = latestValues.values.map { it.second }
                    // latest[0] is always integrationData, because a LinkedHashMap keeps the
                    // insertion order of the sources.
                    val data = latest[0] as PartnerIntegrationData
                    identifiers.value = data.apiKey
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        lazy(LiveDataCreator(identifiers, ApiKeyHandler(this) as (String) -> Flow<Resource<String>>, scope))
    }

    @JvmField
    val partnerLabel = partnerLoading.value.filterLiveData(LoadingSelector(1)).map(LiveDataMapper(1))
    @JvmField
    val logoUrl = partnerLoading.value.filterLiveData(ValueSelector(1)).map(ValueMapper(1))
    val submitEvents: MutableLiveData<Unit> = MutableLiveData()

    val submitResult = run {
        val sources = listOf<LiveData<*>>(resulting.value.filterLiveData(ResultSelector(2)), submitEvents)
        // submitEvents stays marked after its first value. Once a submit has happened, every later
        // result that passes the filter is emitted at once. A submit with no fresh result since
        // the last emission emits nothing.
        val results = object : MediatorLiveData<String>() {}
        val latestValues = LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latestValues[source] = Pair(false, null)
            results.addSource(source) { value ->
                latestValues[source] = Pair(true, value)
                // Emits only once every source has delivered a value
                if (latestValues.values.all { it.first }) {
                    val latest = latestValues.values.map { it.second }
                    // resource.data can be null after a failed attempt; a sent result is cleared so
                    // the next submit waits for a fresh one.
                    val resource = latest[0] as Resource<String>
                    results.value = resource.data
                    latestValues[sources[0]] = Pair(false, null)
                }
            }
        }
        results
    }

    val mutableNavigationEvents: MutableLiveData<Unit> = MutableLiveData()
    /**
     * Exposes mutableNavigationEvents read-only, so only cancel() in this class can set it.
     */
    val finishEvents: LiveData<Unit> = mutableNavigationEvents

    @JvmField
    val integrationResult = MediatorLiveData<IntegrationStatus>().apply {
        // Both loaders write into the one status value, so whichever source changed last decides
        // what observers see.
        addSource(partnerLoading.value, Observer(MediatorValueSetter(1, this)))
        addSource(resulting.value, Observer(WalletTokenStateHandler(this)::invoke))
    }

    @JvmField
    val errorMessage = MediatorLiveData<ErrorMessage>().apply {
        // The same handler type maps failures from either loader into the one error stream.
        addSource(partnerLoading.value, Observer(WalletErrorStatusHandler(this)::invoke))
        addSource(resulting.value, Observer(WalletErrorStatusHandler(this)::invoke))
    }

    /** The retry button: asks for the wallet token again and hands it over once it has come. */
    fun retry() {
        // The reload comes first so the api key is sent again. The submit then marks submitEvents,
        // so the next result from the filtered source is passed on.
        reloadEvents.value = Unit
        submitEvents.value = Unit
    }

    /** The cancel button: closes the screen without a token. */
    fun cancel() {
        mutableNavigationEvents.value = Unit
    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        if (arguments != null) {
            val data = arguments.getParcelable<PartnerIntegrationData>(INTEGRATION_DATA)
            if (data != null) {
                integrationData.value = data
                return
            }
        }
        // A null bundle and a bundle without a PartnerIntegrationData under INTEGRATION_DATA both
        // end here. The message shows the bundle, or null.
        throw IllegalArgumentException("No partner integration data provided with integration_data in $arguments")
    }

    companion object {
        private const val INTEGRATION_DATA = "integration_data"
    }
}
