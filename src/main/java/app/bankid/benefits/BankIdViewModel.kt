/*
 * Drives one BankID session and exposes it to the UI as a hint/error state flow plus a one-shot
 * deep-link effect. requestBankId starts the request, shows its hint, emits the deep link and then
 * polls status through checkStatus. A pending status waits two seconds and polls again. A verified
 * result goes to both statusSink and coordinatorActions. Offline and timeout errors wait on
 * foregroundState and re-poll, while other errors are mapped to UI state or to coordinator
 * callbacks. The job field is shared, so a new request or navigateHome cancels the whole running
 * chain.
 */
package app.bankid.benefits

import androidx.lifecycle.viewModelScope
import auth.verify.ResultCallback
import auth.verify.VerifyResult
import bankid.BankIdCheckState
import bankid.BankIdFlow
import bankid.VerifyResponse as BankIdVerifyResponse
import common.base.BaseViewModel
import domain.resource.AuthError
import domain.resource.Resource
import errors.ErrorInfo
import errors.ErrorMessageType
import paymentfailure.PaymentFailureDetails
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * Runs the BankID flow: starts a request, polls its status and maps errors to UI state.
 */
class BankIdViewModel<VerifyResponse>(
    private val coordinatorActions: BankIdListener<VerifyResponse>,
    private val bankIdProofTokenUseCase: BankIdFlow<VerifyResponse>,
    private val statusSink: ResultCallback<VerifyResponse>,
) : BaseViewModel() {

    /**
     * Holds the coroutine started by requestBankId, and every nested poll runs inside it, so
     * cancelling it stops polling too.
     */
    private var job: Job? = null
    private val mutableState: MutableStateFlow<BankIdUiState> =
        MutableStateFlow(BankIdUiState.HintState(null))
    val state: StateFlow<BankIdUiState> = mutableState.asStateFlow()

    // Monitors if the app is in the foreground or not.
    val foregroundState = MutableStateFlow(true)

    /**
     * The flow has no replay and no buffer, so a deep link emitted while nothing is collecting
     * effects is dropped, not queued.
     */
    private val effectFlow = MutableSharedFlow<String>()
    val effects: SharedFlow<String> = effectFlow.asSharedFlow()

    /**
     * The job is cancelled before onDispose so that no further poll can call the coordinator after
     * disposal.
     */
    override fun navigateHome() {
        job?.cancel()
        coordinatorActions.onDispose()
    }

    fun goBack() = navigateHome()

    /**
     * Each nested checkStatus call runs inside the current collectLatest block, so the outer
     * collection stays suspended until the inner poll chain finishes.
     */
    private suspend fun checkStatus() {
        AppLogger.log("bankID.check")
        bankIdProofTokenUseCase.processBankId().collectLatest {
            val response = it.data

            if (response is BankIdVerifyResponse.BankIdResponse
                && response.bankIdResponse is BankIdCheckState.ProofTokenVerify) {
                // An empty hint is used here, unlike the initial null, to replace any earlier
                // pending hint once the proof token is being verified.
                mutableState.value = BankIdUiState.HintState("")
            }

            when (it) {
                is Resource.Success -> {
                    when (val verifyResponse = it.requireData()) {
                        is BankIdVerifyResponse.Verified -> {
                            statusSink.onResult(VerifyResult.Success(verifyResponse.verifyResult))
                            coordinatorActions.onResponse(verifyResponse.verifyResult)
                        }
                        is BankIdVerifyResponse.BankIdResponse -> retryAfterDelay(verifyResponse.bankIdResponse)
                    }
                }
                is Resource.Error -> {
                    // A false result means the error was transient and has already been waited
                    // out, so polling restarts instead of reporting a failure.
                    if (waitForForeground(it)) {
                        handleStatusResult(it)
                        statusSink.onResult(VerifyResult.Failure(it.type.getCode()) as VerifyResult<VerifyResponse>)
                    } else {
                        checkStatus()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Only Pending re-polls. Any other check state ends the loop silently, with no state change
     * and no callback.
     */
    private suspend fun retryAfterDelay(bankIdResponse: BankIdCheckState) {
        if (bankIdResponse is BankIdCheckState.Pending) {
            mutableState.value = BankIdUiState.HintState(bankIdResponse.hint)
            delay(2000L)
            checkStatus()
        }
    }

    /**
     * The wait happens only for offline or timeout errors while foregroundState is true. It
     * suspends until the flow holds false and then returns false so the caller re-polls. Every
     * other error returns true at once.
     */
    private suspend fun waitForForeground(it: Resource.Error<*>): Boolean {
        if (it.haveAppErrors && foregroundState.value) {
            AppLogger.log("App in background. Waiting for foreground.")
            foregroundState.first { !it }
            AppLogger.log("In foreground. Will retry.")
            return false
        }
        return true
    }

    /**
     * Membership uses equals against the two singleton error instances, so other AppError kinds do
     * not count.
     */
    private val Resource.Error<*>.haveAppErrors
        get() = type in listOf(AuthError.AppError.AppOfflineError.INSTANCE, AuthError.AppError.AppServerTimeoutError.INSTANCE)

    private fun handleStatusResult(resource: Resource.Error<*>) {
        val error = resource.type
        // Unauthorized also falls through to the else branch below, so it both notifies the
        // coordinator and sets an ErrorState.
        if (error is AuthError.ApiError2.UnauthorizedError) {
            coordinatorActions.onError()
        }

        when (error) {
            is AuthError.PersonalDataError.PersonalDataMismatchError,
            is AuthError.PersonalDataError.PersonalIdentificationNumberMismatchError -> {
                // Mismatch errors end the flow through onCancel and leave the current UI state
                // unchanged.
                coordinatorActions.onCancel()
            }
            else -> {
                mutableState.value = BankIdUiState.ErrorState(
                    when (error) {
                        is AuthError.ApiError2.BankIdFailedError -> {
                            val hint = error.details?.hint

                            // A hint of "   " counts as blank and gives ErrorInfo.OTHER. A hint of
                            // "Try again" is shown as its own text.
                            when {
                                hint == null -> ErrorInfo.OTHER
                                hint.isBlank() -> ErrorInfo.OTHER
                                else -> PaymentFailureDetails(text = hint)
                            }
                        }
                        is AuthError.ApiError2.ErrorWithDetails -> {
                            ErrorMessageType.ACTION_FAILED
                        }
                        is AuthError.ApiError2.ErrorWithCauses -> {
                            ErrorMessageType.EMPLOYEE_NOT_FOUND
                        }
                        is AuthError.ApiError2.ErrorWithReasons -> {
                            ErrorMessageType.EMPLOYEE_ALREADY_CONNECTED
                        }
                        else -> ErrorInfo.from(error)
                    }
                )
            }
        }
    }

    fun requestBankId() {
        // Cancelling first keeps repeated calls from running two request and poll chains in
        // parallel.
        job?.cancel()
        job = viewModelScope.launch {
            bankIdProofTokenUseCase.requestBankId().collectLatest {
                AppLogger.log("bankIdInit: $it")

                val initResult = it
                    .onSuccessSuspend { data ->
                        mutableState.value = BankIdUiState.HintState(data.hint)
                        effectFlow.emit(data.deepLink)
                        checkStatus()
                    }

                // Init errors are mapped to UI state only. Unlike status errors, they are not
                // reported to statusSink.
                if (initResult is Resource.Error) {
                    handleStatusResult(initResult)
                }
            }
        }
    }
}
