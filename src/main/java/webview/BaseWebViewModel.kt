/*
 * Drives a web view screen from one MutableStateFlow of WebViewEvent values. Helper classes write
 * to state, while the screen reads webViewState, loadedRequests and errors, all derived from it.
 * loadedRequests maps each load event to its RequestParameters and each error to a blank page, and
 * wraps every result in an Event. errors picks out error descriptions and holds the latest one.
 * Subclasses supply the loader and the load event, which the start and retry helpers put into
 * state.
 */
package webview

import androidx.annotation.DrawableRes
import androidx.lifecycle.viewModelScope
import common.base.BaseViewModel
import callbacks.WebViewCallback
import errors.ErrorMessage
import app.common2.Event
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kyc.ErrorType
import kotlinx.coroutines.flow.SharingStarted
import sources.WebViewSource
import webview.BaseWebViewModel.WebViewEvent.WebViewDone
import webview.BaseWebViewModel.WebViewEvent.WebViewError
import webview.BaseWebViewModel.WebViewEvent.WebViewInit
import webview.BaseWebViewModel.WebViewEvent.WebViewLoad
import webview.BaseWebViewModel.WebViewEvent.WebViewLoaded

/**
 * Members of WebViewSource.Details are forwarded to the object that source.details() returns when
 * the view model is built.
 */
abstract class BaseWebViewModel(source: WebViewSource) : BaseViewModel(), WebViewSource.Details by source.details() {

    @DrawableRes
    open val backgroundDrawable: Int = R.drawable.iv_webview_background

    @DrawableRes
    open val emptyIconRes: Int = R.drawable.ic_empty

    /**
     * Public and mutable so the update helpers can set it directly; it starts at WebViewInit,
     * which yields nothing on either derived flow.
     */
    @JvmField
    val state = MutableStateFlow<WebViewEvent>(WebViewEvent.WebViewInit)

    public val webViewState: StateFlow<WebViewEvent> = state.asStateFlow()
    /**
     * Cold flow, so each collector runs the mapping again over state. Init, Loaded and Done map to
     * null and are dropped; for example, a WebViewError becomes an Event holding about:blank with
     * no headers.
     */
    public val loadedRequests: Flow<Event<RequestParameters>> = state
        .requestParams()
        .filterNotNull()
        .loadedRequest()

    /**
     * Because nulls are filtered out before stateIn, the value keeps the last error after state
     * moves on; it is null only until the first error arrives. Eagerly starts collecting in
     * viewModelScope at once.
     */
    public val errors: StateFlow<ErrorMessage?> = state
        .errorDescriptions()
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    abstract fun getLoader(): WebViewCallback

    abstract fun buildLoadEvent(): WebViewLoad

    /**
     * Init, Load and Done carry the command marker, Error carries the error marker, and Loaded
     * carries neither.
     */
    sealed class WebViewEvent {

        interface WebViewCommandMarker

        interface WebViewErrorMarker

        data object WebViewInit : WebViewEvent(), WebViewCommandMarker

        data object WebViewLoaded : WebViewEvent()

        data class WebViewLoad(val requestParams: RequestParameters) : WebViewEvent(),
                WebViewCommandMarker

        data object WebViewDone : WebViewEvent(), WebViewCommandMarker

        data class WebViewError(val errorDescription: ErrorType = ErrorType.GENERIC_ERROR) :
                WebViewEvent(), WebViewErrorMarker
    }

    data class RequestParameters(val url: String, val headers: Map<String, String>?)

    /**
     * Each wrapper below works as a hand-written map: collecting it collects the source and passes
     * each converted value to the downstream collector.
     */
    private class RequestParamsFlow(private val source: Flow<WebViewEvent>) : Flow<RequestParameters?> {

        override suspend fun collect(collector: FlowCollector<RequestParameters?>) {
            source.collect(RequestParamsCollector(collector))
        }
    }

    private class RequestParamsCollector(private val collector: FlowCollector<RequestParameters?>)
        : FlowCollector<WebViewEvent> {

        override suspend fun emit(value: WebViewEvent) {
            collector.emit(when (value) {
                is WebViewLoad -> value.requestParams
                WebViewInit, WebViewLoaded, WebViewDone -> null
                // An error replaces the page with a blank one.
                is WebViewError -> RequestParameters("about:blank", emptyMap())
            })
        }
    }

    private fun Flow<WebViewEvent>.requestParams() : Flow<RequestParameters?> = RequestParamsFlow(this)

    private class LoadedRequestCollector(private val collector: FlowCollector<Event<RequestParameters>>)
        : FlowCollector<RequestParameters> {

        override suspend fun emit(value: RequestParameters) {
            collector.emit(Event(value))
        }
    }

    private class LoadedRequestFlow(private val source: Flow<RequestParameters>)
        : Flow<Event<RequestParameters>> {

        override suspend fun collect(collector: FlowCollector<Event<RequestParameters>>) {
            source.collect(LoadedRequestCollector(collector))
        }
    }

    private fun Flow<RequestParameters>.loadedRequest(): Flow<Event<RequestParameters>> =
            LoadedRequestFlow(this)

    private class ErrorCollector(private val collector: FlowCollector<ErrorMessage?>)
        : FlowCollector<WebViewEvent> {

        override suspend fun emit(value: WebViewEvent) {
            collector.emit(when (value) {
                is WebViewError -> value.errorDescription
                else -> null
            })
        }
    }

    private class ErrorFlow(private val source: Flow<WebViewEvent>) : Flow<ErrorMessage?> {

        override suspend fun collect(collector: FlowCollector<ErrorMessage?>) {
            source.collect(ErrorCollector(collector))
        }
    }

    private fun Flow<WebViewEvent>.errorDescriptions() : Flow<ErrorMessage?> = ErrorFlow(this)
}
