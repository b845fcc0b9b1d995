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
import domain.Resource
import livedata.ResourceLiveDataInitializer
import livedata.asMediatorLiveData
import livedata.filterLiveData
import mappers.LiveDataMapper
import mappers.LoadingSelector
import mappers.ResultSelector
import mappers.ValueMapper
import mappers.ValueSelector
import observers.MediatorValueSetter
import app.payment6.PartnerIntegrationData
import wallet.WalletRepository

class IntegrationViewModel(
    val config: WalletRepository,
    val tracker: PaymentStateMachine,
) : BaseViewModel() {

    val integrationData: MutableLiveData<PartnerIntegrationData> = MutableLiveData()
    val partnerLoading = lazy(ResourceLiveDataInitializer(integrationData, ApiKeyHandler(0, this), viewModelScope))
    val reloadEvents: MutableLiveData<Unit> = MutableLiveData()

    /**
     * Combines integrationData and reloadEvents, so each reload re-emits the current identifier
     * once data exists.
     */
    val resulting = run {
        val scope = viewModelScope
        val sources = listOf<LiveData<*>>(integrationData, reloadEvents)
        val identifiers = object : MediatorLiveData<String>() {}
        val latestValues = LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>()
        for (source in sources) {
            // Seeding every source as not yet delivered holds back emission until each source has
            // fired at least once.
            latestValues[source] = Pair(false, null)
            identifiers.addSource(source) { value ->
                latestValues[source] = Pair(true, value)
                // Emits only once every source has delivered a value
                if (latestValues.values.all { it.first }) {
                    val latest = latestValues.values.map { it.second }
                    // Index 0 is integrationData because LinkedHashMap keeps insertion order, so
                    // reordering sources breaks this cast.
                    val data = latest[0] as PartnerIntegrationData
                    identifiers.value = data.identifier
                }
            }
        }
        lazy(ResourceLiveDataInitializer(identifiers, OperationLoader(this), scope))
    }

    /**
     * Reading partnerLoading.value here forces the lazy loader during construction.
     */
    val paymentLauncher = partnerLoading.value.filterLiveData(LoadingSelector(1)).map(LiveDataMapper(1))
    val messages = partnerLoading.value.filterLiveData(ValueSelector(1)).map(ValueMapper(1))
    val submitEvents: MutableLiveData<Unit> = MutableLiveData()

    /**
     * Must stay declared after resulting, since property initializers run top to bottom and this
     * reads resulting.value.
     */
    val submitResult = run {
        val sources = listOf<LiveData<*>>(resulting.value.filterLiveData(ResultSelector(2)), submitEvents)
        val results = object : MediatorLiveData<String>() {}
        val latestValues = LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latestValues[source] = Pair(false, null)
            results.addSource(source) { value ->
                latestValues[source] = Pair(true, value)
                // Emits only once every source has delivered a value
                if (latestValues.values.all { it.first }) {
                    val latest = latestValues.values.map { it.second }
                    // Each submitEvents emission after a result exists re-sends resource.data,
                    // which can be null.
                    val resource = latest[0] as Resource<String>
                    results.value = resource.data
                }
            }
        }
        results.asMediatorLiveData()
    }

    val mutableNavigationEvents: MutableLiveData<Unit> = MutableLiveData()
    val navigationEvents: LiveData<Unit> = mutableNavigationEvents

    val integrationResult = MediatorLiveData<String>().apply {
        addSource(partnerLoading.value, Observer(MediatorValueSetter(1, this)))
        addSource(resulting.value, Observer(IntegrationOperationObserver(this)))
    }

    val transferResult = MediatorLiveData<String>().apply {
        addSource(partnerLoading.value, Observer(TransferPartnerObserver(this)))
        addSource(resulting.value, Observer(TransferOperationObserver(this)))
    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        if (arguments != null) {
            val data = arguments.getParcelable<PartnerIntegrationData>(INTEGRATION_DATA)
            if (data != null) {
                integrationData.value = data
                return
            }
        }
        // Reached when arguments are null or lack a parcelable under INTEGRATION_DATA.
        throw IllegalArgumentException("No partner integration data provided with integration_data in $arguments")
    }

    companion object {
        private const val INTEGRATION_DATA = "integration_data"
    }
}
