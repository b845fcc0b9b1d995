/*
 * Combines a lazily started agreements load with the user's selected ids into LiveData for the
 * screen: merged rows, an all-accepted flag, loading, submit-enabled and an error status. Setting
 * trigger feeds approvalResponse through FlowLiveDataProvider and FlowFactory, and its results
 * feed loading and status. Each combining mediator keeps the latest value per source in a
 * LinkedHashMap, so values[0] and values[1] follow the order of its sources list. The properties
 * are initialised top to bottom, and each one reads only properties declared above it, so that
 * order must be kept.
 */
package app.tnc

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.agreements.repository.LegalAgreement
import app.common2.Event
import app.livedata.FlowLiveDataProvider
import app.livedata.LaunchedLiveDataProvider
import app.livedata.LiveDataExtensionsKt.startWith
import app.menu.NavigationCommand
import common.base.BaseViewModel
import domain.resource.Resource
import errors.ErrorInfo
import errors.ErrorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import privivio.PriviVio as PriviVioRepository
import privivio.PriviVioSource as PriviVioUseCase

abstract class TermsAndConditionsViewModelBase(
    upcomingUseCase: PriviVioUseCase,
    val repository: PriviVioRepository
) : BaseViewModel() {

    val trigger = MutableLiveData<Unit>()

    /**
     * Starts as an empty set, so agreementsMerged can emit as soon as the agreements arrive.
     */
    val selectedIds = MutableLiveData<Set<Long>>(emptySet())

    private val _agreements = MutableLiveData<Event<LegalAgreement>>()

    val agreements: LiveData<Event<LegalAgreement>> = _agreements

    /**
     * Reading agreementsWrapper.value in the initialisers below creates the load in viewModelScope
     * while the view model is being built.
     */
    @Suppress("UNCHECKED_CAST")
    private val agreementsWrapper = lazy(LaunchedLiveDataProvider(viewModelScope, upcomingUseCase.execute(Unit)) as () -> LiveData<Resource<List<LegalAgreement>>>)

    // Emits the agreements paired with their selection state once every source has delivered a value
    val agreementsMerged: MediatorLiveData<List<Pair<LegalAgreement, Boolean>>> = run {
        val sources = listOf(agreementsWrapper.value, selectedIds)
        val mediator = object : MediatorLiveData<List<Pair<LegalAgreement, Boolean>>>() {}
        // Each entry is (has emitted, latest value), and insertion order makes values[0] the
        // agreements resource and values[1] the ids.
        val latestValues = LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latestValues[source] = Pair(false, null)
            mediator.addSource(source) { value ->
                latestValues[source] = Pair(true, value)
                // Nothing is emitted until both sources have delivered a value at least once.
                if (!latestValues.values.all { it.first }) return@addSource
                val values = latestValues.values.map { it.second }
                val resource = values[0] as Resource<List<LegalAgreement>>
                val ids = values[1] as Set<Long>
                // For example, agreements 1 and 2 with ids {2} give (1, false) and (2, true); a
                // resource with no data gives an empty list.
                mediator.value = resource.map { agreements ->
                    agreements.map { agreement -> Pair(agreement, ids.contains(agreement.id)) }
                }.data ?: emptyList()
            }
        }
        mediator
    }

    /**
     * An empty list counts as all accepted, because all returns true on an empty list.
     */
    val allAccepted = agreementsMerged.map { agreements -> agreements.all { it.second } }

    @Suppress("UNCHECKED_CAST")
    private val approvalResponse by lazy(FlowLiveDataProvider(trigger, FlowFactory(this), viewModelScope) as () -> LiveData<Resource<Unit>>)

    // True while the agreements load for the first time or an approval is in progress
    val isLoading = run {
        val sources = listOf(agreementsWrapper.value, approvalResponse)
        val mediator = MediatorLiveData<Boolean>()
        val latestValues = LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latestValues[source] = Pair(false, null)
            mediator.addSource(source) { value ->
                latestValues[source] = Pair(true, value)
                val values = latestValues.values.map { it.second }
                // This mediator emits on every value, and a source that has not emitted yet reads
                // as null, which counts as not loading. A reload that already holds data does not
                // count as loading.
                val agreementsResource = values[0] as Resource<*>?
                val approvalResource = values[1] as Resource<*>?
                mediator.value = agreementsResource is Resource.Loading && agreementsResource.data == null ||
                    approvalResource is Resource.Loading
            }
        }
        startWith(mediator, false) as LiveData<Boolean>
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
        // Observers only see changes, so repeated identical results do not re-emit.
        mediator.distinctUntilChanged()
    }

    val status = run {
        val agreementsStatus = agreementsWrapper.value.map { errorOf(it) }
        val approvalStatus = approvalResponse.map { errorOf(it) }
        val mediator = MediatorLiveData<ErrorMessage?>()
        // Whichever source emitted last wins, so a non-error result from either source sets null
        // and clears an error shown from the other.
        mediator.addSource(approvalStatus) { mediator.value = it }
        mediator.addSource(agreementsStatus) { mediator.value = it }
        mediator
    }

    final override fun onArgumentsReceived(args: Bundle?) {}

    /** Opens the document of the agreement [id] (an agreement row's name was clicked). */
    fun showAgreement(id: Long) {
        // Only agreements already in the merged rows can be opened; an unknown id or rows that
        // have not loaded yet do nothing.
        agreementsMerged.value?.firstOrNull { it.first.id == id }?.let { _agreements.value = Event(it.first) }
    }

    /** A failed resource's message, none for any other. */
    private fun errorOf(resource: Resource<*>): ErrorMessage? = (resource as? Resource.Error<*>)?.let { ErrorInfo.from(it.type) }

    /** The approval's results; one the server took closes the screen. */
    class ApprovalResponseFlow(
        private val upstream: Flow<Resource<Unit>>,
        private val viewModel: TermsAndConditionsViewModelBase
    ) : Flow<Resource<Unit>> {
        override suspend fun collect(collector: FlowCollector<Resource<Unit>>) {
            // flowOn moves the upstream work to the IO dispatcher. Each result is emitted before
            // navigating, so collectors see the success before the back command is sent.
            upstream.flowOn(Dispatchers.IO).collect { resource ->
                collector.emit(resource)
                if (resource is Resource.Success) viewModel.navigate(NavigationCommand.BackCommand.INSTANCE)
            }
        }
    }
}
