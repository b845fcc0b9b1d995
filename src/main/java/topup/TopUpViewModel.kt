/*
 * Backs a top-up screen: the click origin from the arguments is stored and tracked, top-up limits
 * are loaded, and each confirmed amount triggers a top-up request whose results are tracked for
 * analytics. The entered amount and the loaded limits combine into canConfirm, while errors from
 * either request merge into failure, from which hasFailure and validationState derive.
 * onArgumentsReceived must run before any top-up result is tracked, because that tracking reads
 * the lateinit clickedFrom and would throw UninitializedPropertyAccessException otherwise.
 */
package topup

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.balance2.BalancesRedirectUrlResult
import app.balance2.TopupOptions
import app.livedata.FlowLiveDataProvider
import app.livedata.LiveDataExtensionsKt.filterLiveData
import app.livedata.trackAnalytics
import common.base.BaseViewModel
import domain.resource.Resource
import errors.ErrorInfo
import errors.ErrorMessage
import kotlinx.coroutines.flow.map
import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import tracking.ClickFrom
import usecases.AppRepository
import usecases.TopUpRepository

class TopUpViewModel(
    private val appRepository: AppRepository,
    private val topUpRepository: TopUpRepository,
    private val analytics: Analytics,
) : BaseViewModel() {

    //region Argument(s)

    lateinit var clickedFrom: ClickFrom

    /**
     * Stores and tracks the ClickFrom found under ARGUMENT_CLICK_FROM; a null bundle or a missing
     * value ends in IllegalStateException from error().
     */
    override fun onArgumentsReceived(arguments: Bundle?) {
        if (arguments != null) {
            // From API 33 the typed getSerializable is used; older versions use the untyped call
            // with a safe cast, so a value of another type becomes null.
            val argument = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable("ARGUMENT_CLICK_FROM", ClickFrom::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable("ARGUMENT_CLICK_FROM") as? ClickFrom
            }
            if (argument != null) {
                clickedFrom = argument
                analytics.track(AnalyticsEvent.MYMONEY_TOPUP_START, mapOf(AnalyticsParam.CLICK_FROM to argument))
                return
            }
        }
        error("Required argument ARGUMENT_CLICK_FROM missing")
    }

    //endregion

    // region Register States

    @JvmField
    val confirmedAmount = MutableLiveData<String>()
    /**
     * Starts with Unit, so the limits pipeline has an input without any user action.
     */
    private val limitsInput = MutableLiveData(Unit)
    val amountInput = MutableLiveData<String>()

    /**
     * Each value set on confirmedAmount becomes a TopUpRepository request; every result is tracked
     * with the amount as Double (null when not numeric), currency EUR and clickedFrom, then passed
     * on unchanged.
     */
    val topUpResult: LiveData<Resource<BalancesRedirectUrlResult>> by lazy(
        FlowLiveDataProvider(confirmedAmount, { value: String ->
            val params = TopUpRepository.Params(value)
            topUpRepository.execute(params).map { result ->
                trackAnalytics(result, analytics, AnalyticsEvent.MYMONEY_TOPUP_CONFIRM_AMOUNT, {
                    mapOf(
                        AnalyticsParam.VALUE to params.amount.toDoubleOrNull(),
                        AnalyticsParam.CURRENCY to "EUR",
                        AnalyticsParam.CLICK_FROM to clickedFrom,
                    )
                }, null, null)
                result
            }
        }, viewModelScope) as () -> LiveData<Resource<BalancesRedirectUrlResult>>
    )

    private val limitsState: LiveData<Resource<TopupOptions>> by lazy(
        FlowLiveDataProvider(limitsInput, { _: Unit -> appRepository.execute() }, viewModelScope) as () -> LiveData<Resource<TopupOptions>>
    )

    /**
     * True only while the limits request reports Loading.
     */
    val limitsLoading: LiveData<Boolean> = limitsState.map { it is Resource.Loading<*> }

    /**
     * Loading states are skipped, so this is true after a Success and false after any other
     * non-loading state.
     */
    private val limitsHasLoaded: LiveData<Boolean> =
        filterLiveData(limitsState) { it !is Resource.Loading<*> }.map { it is Resource.Success<*> }

    /**
     * Only Success states pass, so this keeps the last successfully loaded options.
     */
    val limits: LiveData<TopupOptions?> =
        filterLiveData(limitsState) { it is Resource.Success<*> }.map {
            @Suppress("UNCHECKED_CAST")
            (it as Resource.Success<TopupOptions>).data
        }

    /**
     * Recomputed whenever the amount, the loaded flag or the limits emit, using the latest value
     * of each.
     */
    val canConfirm: LiveData<Boolean> = run {
        val sources = listOf<LiveData<*>>(amountInput, limitsHasLoaded, limits)
        val mediator = MediatorLiveData<Boolean>()
        // Latest value per source; the flag tells whether the source has emitted yet
        val latestValues = LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latestValues[source] = Pair(false, null)
            @Suppress("UNCHECKED_CAST")
            val typedSource = source as LiveData<Any?>
            mediator.addSource(typedSource) { value ->
                latestValues[source] = Pair(true, value)
                // The LinkedHashMap keeps insertion order, so index 0 is the amount, 1 the loaded
                // flag and 2 the options; a source that has not emitted yet gives null.
                val values = latestValues.values.map { it.second }
                var isValid = false
                val enteredAmount = values[0] as String?
                val hasLoaded = values[1] as Boolean?
                val options = values[2] as TopupOptions?
                if (!enteredAmount.isNullOrEmpty() && hasLoaded != false) {
                    val minAmount = options?.minAmount?.amount?.toFloat()
                    val maxAmount = options?.maxAmount?.amount?.toFloat()
                    if (minAmount != null && maxAmount != null) {
                        // An amount that is not a number leaves confirming disabled
                        try {
                            val parsedAmount = enteredAmount.toFloat()
                            // Both bounds are inclusive: with min 10 and max 100, "10" and "100"
                            // enable confirming, "5" does not, and "abc" throws in toFloat and
                            // leaves it false.
                            if (minAmount <= parsedAmount && parsedAmount <= maxAmount) {
                                isValid = true
                            }
                        } catch (e: NumberFormatException) {
                        }
                    }
                }
                mediator.value = isValid
            }
        }
        // Repeated equal results are not re-emitted to observers.
        mediator.distinctUntilChanged()
    }

    /**
     * Merges the error-only views of the top-up result and the limits state into one value.
     */
    val failure: MediatorLiveData<Resource<*>?> = run {
        val sources = listOf<LiveData<*>>(
            filterLiveData(topUpResult) { it is Resource.Error<*> },
            filterLiveData(limitsState) { it is Resource.Error<*> },
        )
        val mediator = MediatorLiveData<Resource<*>?>()
        val latestValues = LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latestValues[source] = Pair(false, null)
            @Suppress("UNCHECKED_CAST")
            val typedSource = source as LiveData<Any?>
            mediator.addSource(typedSource) { value ->
                latestValues[source] = Pair(true, value)
                val values = latestValues.values.map { it.second }
                // Takes the first non-null value in source order, so when both have emitted the
                // top-up entry is chosen over the limits entry.
                mediator.value = values.filterIsInstance<Resource<*>>().firstOrNull()
            }
        }
        mediator
    }

    /**
     * True whenever failure holds a non-null resource.
     */
    val hasFailure: LiveData<Boolean> = failure.map { it != null }

    /** The failure's message, which the top-up screen's error view shows (null: none). */
    val validationState: LiveData<ErrorMessage?> = failure.map { (it as? Resource.Error<*>)?.let { error -> ErrorInfo.from(error.type) } }

    //endregion
}
