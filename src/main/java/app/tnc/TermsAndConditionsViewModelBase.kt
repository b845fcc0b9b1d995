package app.tnc

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.balances.support.ApprovalStatusMapper
import app.common2.CommonMappers
import app.common2.Event
import app.forms.FormCallbacks
import app.livedata.FlowLiveDataProvider
import app.livedata.LaunchedLiveDataProvider
import app.livedata.withDefault
import app.login.LoginMappers
import common.base.BaseViewModel
import domain.resource.Resource
import privivio.LegalAgreement
import privivio.PriviVioRepository
import privivio.PriviVioUseCase

abstract class TermsAndConditionsViewModelBase(
    upcomingUseCase: PriviVioUseCase,
    val repository: PriviVioRepository
) : BaseViewModel() {

    val trigger = MutableLiveData<Unit>()

    val selectedIds = MutableLiveData<Set<Long>>(emptySet())

    private val _agreements = MutableLiveData<Event<LegalAgreement>>()

    val agreements: LiveData<Event<LegalAgreement>> = _agreements

    /**
     * The lazy holder yields one LiveData instance, so agreementsMerged, isLoading and status
     * observe the same source.
     */
    private val agreementsWrapper = lazy(FlowLiveDataProvider(viewModelScope, upcomingUseCase.execute(Unit)))

    // Emits the agreements paired with their selection state once every source has delivered a value
    val agreementsMerged: MediatorLiveData<List<Pair<LegalAgreement, Boolean>>> = run {
        val sources = listOf(agreementsWrapper.value, selectedIds)
        val mediator = object : MediatorLiveData<List<Pair<LegalAgreement, Boolean>>>() {}
        // Insertion order follows sources, so values[0] is the agreements resource and values[1]
        // the selected ids.
        val latestValues = LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latestValues[source] = Pair(false, null)
            mediator.addSource(source) { value ->
                latestValues[source] = Pair(true, value)
                // selectedIds starts as an empty set, so in practice this waits only for the first
                // agreements resource.
                if (!latestValues.values.all { it.first }) return@addSource
                val values = latestValues.values.map { it.second }
                val resource = values[0] as Resource<List<LegalAgreement>>
                val ids = values[1] as Set<Long>
                // A resource without data, such as one still loading, yields an empty list.
                // Example: ids {2} over agreements 1 and 2 give (1, false) and (2, true).
                mediator.value = resource.map { agreements ->
                    agreements.map { agreement -> Pair(agreement, ids.contains(agreement.id)) }
                }.data ?: emptyList()
            }
        }
        mediator
    }

    val allAccepted = agreementsMerged.map(LoginMappers(1))

    private val approvalResponse by lazy(LaunchedLiveDataProvider(trigger, ApprovalRequest(this), viewModelScope))

    // True while the agreements load for the first time or an approval is in progress
    val isLoading = run {
        val sources = listOf(agreementsWrapper.value, approvalResponse)
        val mediator = MediatorLiveData<Boolean>()
        val latestValues = LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latestValues[source] = Pair(false, null)
            mediator.addSource(source) { value ->
                latestValues[source] = Pair(true, value)
                // Unlike agreementsMerged, this does not wait for both sources; a source that has
                // not emitted reads as null and counts as not loading.
                val values = latestValues.values.map { it.second }
                val agreementsResource = values[0] as Resource<*>?
                val approvalResource = values[1] as Resource<*>?
                mediator.value = agreementsResource is Resource.Loading && agreementsResource.data == null ||
                    approvalResource is Resource.Loading
            }
        }
        mediator.withDefault(false)
    }

    val submitEnabled = run {
        val sources = listOf<LiveData<*>>(allAccepted, isLoading)
        val mediator = MediatorLiveData<Boolean>()
        val latestValues = LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latestValues[source] = Pair(false, null)
            mediator.addSource(source) { value ->
                latestValues[source] = Pair(true, value)
                val values = latestValues.values.map { it.second }
                val accepted = values[0] as Boolean?
                val loading = values[1] as Boolean?
                mediator.value = (accepted ?: false) && (loading?.not() ?: false)
            }
        }
        // Equal consecutive values are dropped, so observers see only changes.
        mediator.distinctUntilChanged()
    }

    val status = run {
        val agreementsStatus = agreementsWrapper.value.map(CommonMappers(1))
        val approvalStatus = approvalResponse.map(ApprovalStatusMapper(2))
        val mediator = MediatorLiveData<Any?>()
        mediator.addSource(approvalStatus, FormCallbacks(1, mediator))
        mediator.addSource(agreementsStatus, MediatorUpdater(mediator))
        mediator
    }

    /**
     * Final and empty, so arguments are ignored and subclasses cannot change that.
     */
    final override fun onArgumentsReceived(args: Bundle?) {}
}
