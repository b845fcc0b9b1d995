/*
 * Runs the Drop-in service that submits a payment to the backend and turns each answer into a
 * Drop-in result. onSubmit reads the payment parameters from additionalData, sends a local
 * broadcast naming the chosen method type, and collects submitPayment on the IO dispatcher. Before
 * handleResponse sees a successful answer, the map step stores its paymentData. handleResponse
 * then forwards an action, reports a refusal or failure through PaymentFailureHandler, or calls
 * finalizePayment. finalizePayment uses the stored paymentData to send Finished or Error and then
 * clears it, so handleResponse must run after the map step has stored it.
 */
package fi.velriria.mobile.payment.adyen

import android.content.Intent
import android.os.Build
import app.common2.PaymentResponse
import app.payment3.PaymentRepository
import app.view.support.UiTextKt
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.StoredPaymentMethod
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.dropin.DropInService
import com.adyen.checkout.dropin.DropInServiceResult
import com.adyen.checkout.dropin.RecurringDropInServiceResult
import domain.resource.AuthError
import domain.resource.Resource
import errors.ErrorInfo
import errors.ErrorMessage
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.AppLogger
import org.json.JSONObject
import org.koin.android.ext.android.inject
import fi.velriria.mobile.payment.encodeErrorDescription
import payment.adyen.OnAdditionalDetails
import payment.adyen.JsonNullValue
import payment.adyen.PaymentFailureHandler
import text.format.TextSource

/**
 * Drop-in service that submits payments to the payment backend and handles the results.
 */
internal class AdyenDropInPaymentService : DropInService()
{
    /**
     * Resolved lazily by Koin on first use, so the repository is only looked up when a submit,
     * removal or finalization actually runs.
     */
    internal val paymentRepository: PaymentRepository by inject()

    // Written while the submit flow is collected and read by finalizePayment
    private var paymentData: String? = null

    companion object
    {
        private const val NO_REQUEST_CODE = 0
    }

    /**
     * Sends a recurring result only when the stored method has an id; with a null id nothing is
     * launched and Drop-in gets no answer.
     */
    override fun onRemoveStoredPaymentMethod(storedPaymentMethod: StoredPaymentMethod)
    {
        launch(Dispatchers.IO) {
            storedPaymentMethod.id?.let { id ->
                paymentRepository.getStoredCards(id).collectLatest { result ->
                    when (result) {
                        is Resource.Success -> {
                            // Each Success emission reports the id as removed, an Error reports a
                            // failure with no message, and Loading emissions send nothing.
                            sendRecurringResult(RecurringDropInServiceResult.PaymentMethodRemoved(id))
                        }

                        is Resource.Error -> {
                            sendRecurringResult(RecurringDropInServiceResult.Error(null))
                        }

                        is Resource.Loading -> {}
                    }
                }
            }
        }
    }

    /**
     * Maps one emission of the submit flow to a Drop-in outcome: an error result, an action to
     * present, a failure message, or finalization. Loading is ignored.
     */
    internal suspend fun handleResponse(response: Resource<PaymentResponse>)
    {
        AppLogger.v("handleResponse: $response")

        when (response) {
            is Resource.Error -> {
                // The auth error becomes an ErrorMessage, is encoded into the description string,
                // and the final true asks Drop-in to dismiss itself.
                val errorMessage = mapToResult(response.type)
                sendResult(DropInServiceResult.Error(null, encodeErrorDescription(errorMessage), true))
            }

            is Resource.Success -> {
                // Response data is a JSON payment result
                val obj = response.requireData().payload?.let { JSONObject(it) }

                // getJSONObject throws when "action" is missing or is not an object; runCatching
                // turns that into null, so only a real action object is deserialized. A null
                // payload also skips this block and, since no result code is checked either, ends
                // in finalizePayment.
                obj?.let { json -> runCatching { json.getJSONObject("action") }.getOrNull() }
                    ?.let { actionJson ->
                        // The response carries an action for Drop-in to present to the user
                        val action =
                            Action.SERIALIZER.deserialize(actionJson)
                        sendResult(DropInServiceResult.Action(action))
                        // Returning here skips the result-code check and finalizePayment, so
                        // paymentData stays stored while the action is in progress.
                        return
                    }

                val failureHandler = PaymentFailureHandler(this)
                // Set when a failure message has been shown, so finalizePayment is not also called
                // for the same answer.
                var failureMessageSent = false
                // This is not a call to present an external UI
                // Here we check the payment result code to determine our own UI to provide feedback to user
                if (obj != null) {
                    // Lowercased so that "Authorised" and "authorised" both match. A missing
                    // resultCode gives null and falls to the generic failure branch below.
                    val resultCode = JsonStrings.optStringOrNull(obj, "resultCode")?.lowercase()
                    when (resultCode) {
                        "authorised", "received", "pending" -> {} // Ok, wrap up and let user continue
                        "refused" -> {
                            // Refused payment - produce more descriptive user feedback
                            val refusalResultResource =
                                when (JsonStrings.optStringOrNull(obj, "refusalReasonCode")) {
                                    "2" -> R.string.adyen_error_refusal_refused
                                    "3" -> R.string.adyen_error_refusal_referral
                                    "4" -> R.string.adyen_error_refusal_acquirer_error
                                    "5" -> R.string.adyen_error_refusal_blocked_card
                                    "6" -> R.string.adyen_error_refusal_expired_card
                                    "7" -> R.string.adyen_error_refusal_invalid_amount
                                    "8" -> R.string.adyen_error_refusal_invalid_card_number
                                    "9" -> R.string.adyen_error_refusal_issuer_unavailable
                                    "10" -> R.string.adyen_error_refusal_not_supported
                                    "11" -> R.string.adyen_error_refusal_3D_not_authenticated
                                    "12" -> R.string.adyen_error_refusal_not_enough_balance
                                    "14" -> R.string.adyen_error_refusal_acquirer_fraud
                                    "15" -> R.string.adyen_error_refusal_fraud_cancelled
                                    "16" -> R.string.adyen_error_refusal_shopper_cancelled
                                    "17" -> R.string.adyen_error_refusal_invalid_pin
                                    "18" -> R.string.adyen_error_refusal_pin_tries_exceeded
                                    "19" -> R.string.adyen_error_refusal_pin_validation_not_possible
                                    "20" -> R.string.adyen_error_refusal_fraud
                                    "21" -> R.string.adyen_error_refusal_not_submitted
                                    "22" -> R.string.adyen_error_refusal_fraud_cancelled
                                    "23" -> R.string.adyen_error_refusal_transaction_not_permitted
                                    "24" -> R.string.adyen_error_refusal_cvc_declined
                                    "25" -> R.string.adyen_error_refusal_restricted_card
                                    "26" -> R.string.adyen_error_refusal_fraud
                                    "27" -> R.string.adyen_error_refusal_declined_non_generic
                                    "28" -> R.string.adyen_error_refusal_withdrawal_amount_exceeded
                                    "29" -> R.string.adyen_error_refusal_withdrawal_count_exceeded
                                    "31" -> R.string.adyen_error_refusal_issuer_suspected_fraud
                                    "32" -> R.string.adyen_error_refusal_avs_declined
                                    "33" -> R.string.adyen_error_refusal_card_requires_online_pin
                                    "34" -> R.string.adyen_error_refusal_no_checking_account_available_on_card
                                    "35" -> R.string.adyen_error_refusal_no_savings_account_available_on_card
                                    "36" -> R.string.adyen_error_refusal_mobile_pin_required
                                    "37" -> R.string.adyen_error_refusal_contactless_fallback
                                    "38" -> R.string.adyen_error_refusal_authentication_required
                                    "39" -> R.string.adyen_error_refusal_rreq_not_received_from_ds
                                    "40" -> R.string.adyen_error_refusal_current_aid_is_in_penalty_box
                                    "41" -> R.string.adyen_error_refusal_cvm_required_restart_payment
                                    "42" -> R.string.adyen_error_refusal_3ds_authentication_error
                                    "46" -> R.string.adyen_error_refusal_transaction_blocked_by_adyen_to_prevent_excessive_retry_fees
                                    else -> null
                                }
                                    ?.let {
                                        // A known refusal code gives its own message with no
                                        // format arguments. Any other code, or a missing one,
                                        // falls back to the payment error text plus
                                        // "resultCode(refusalReason)". For example, code "99" with
                                        // reason "X" gives the arguments [payment error text,
                                        // "refused(X)"]. A missing refusalReason is written as
                                        // "refused(null)".
                                        TextSource.StringId(
                                            emptyList<Any>(), it
                                        )
                                    } ?: TextSource.StringId(
                                    listOf(UiTextKt.resourceText(R.string.payment_payment_error),
                                    "$resultCode(${JsonStrings.optStringOrNull(obj, "refusalReason")})"),
                                    R.string.common_in_parentheses_with_space
                                )
                            // Reported with REFUSED status; the null third argument passes no
                            // extra error data.
                            failureHandler.handleFailure(
                                refusalResultResource,
                                AdyenPaymentError.Status.REFUSED,
                                null
                            )
                            // Stops the refused answer from also being finalized.
                            failureMessageSent = true
                        }

                        else -> {
                            // Some other failure - produce generic result
                            failureHandler.handleFailure(
                                resultCode?.let {
                                    // With a code such as "error", the arguments become [payment
                                    // error text, "error"] in the parenthesized format; without
                                    // any code, only the plain payment error text is used.
                                    TextSource.StringId(
                                        listOf(UiTextKt.resourceText(R.string.payment_payment_error),
                                        it),
                                        R.string.common_in_parentheses_with_space
                                    )
                                } ?: TextSource.StringId(emptyList<Any>(), R.string.payment_payment_error),
                                AdyenPaymentError.Status.FAILED,
                                null
                            )
                            failureMessageSent = true
                        }
                    }
                }

                // Reached for the authorised, received and pending codes, and also when the
                // payload was null, so only these cases finalize the payment.
                if (!failureMessageSent)
                    finalizePayment()
            }

            else -> {}
        }
    }

    /**
     * A timeout becomes a TIMEOUT error with the timeout text, and any other Adyen error becomes
     * FAILED with the generic payment text, after logging its status. Every other AuthError is
     * converted by ErrorInfo.from.
     */
    private fun mapToResult(error: AuthError): ErrorMessage {
        return when (error) {
            is AuthError.ApiError2.AdyenError.AdyenTimeoutError ->
                AdyenPaymentError(getString(R.string.adyen_error_payment_timeout), AdyenPaymentError.Status.TIMEOUT, null)

            is AuthError.ApiError2.AdyenError.OtherAdyenError ->
                AdyenPaymentError(getString(R.string.payment_payment_error), AdyenPaymentError.Status.FAILED, null)
                    .also { AppLogger.e("Adyen error ${error.status}") }

            else -> ErrorInfo.from(error)
        }
    }

    /** An action's details (3-D Secure) go to the backend; its answer is handled as the payment's. */
    override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
        launch(Dispatchers.IO) {
            // The action data is serialized to JSON and handed, together with this service, to
            // OnAdditionalDetails, which is invoked right away on the IO coroutine.
            OnAdditionalDetails(this@AdyenDropInPaymentService, ActionComponentData.SERIALIZER.serialize(actionComponentData))()
        }
    }

    /**
     * Without stored paymentData nothing is sent, which also makes a second call after a completed
     * finalization a no-op.
     */
    private suspend fun finalizePayment()
    {
        AppLogger.v("finalizePayment")

        paymentData?.let {
            // Loading returns from the lambda before the field is cleared, so paymentData survives
            // until an Error or Success emission arrives. A Success with null data finishes with
            // JsonNullValue.NULL_STRING.
            paymentRepository.getIssuers(it).collectLatest { state ->
                // Loading sends nothing; an error or the completed payment's id ends the drop-in.
                when (state) {
                    is Resource.Error -> sendResult(DropInServiceResult.Error(null, encodeErrorDescription(mapToResult(state.type)), true))
                    is Resource.Success -> sendResult(DropInServiceResult.Finished(state.data?.value ?: JsonNullValue.NULL_STRING))
                    else -> return@collectLatest
                }
                // Cleared only after a result has been sent, so a stale value cannot finalize a
                // later payment.
                paymentData = null
            }
        }
    }

    /**
     * Needs AdyenPaymentParams stored under the key "c" in additionalData. Without them it sends a
     * FAILED error instead of submitting.
     */
    override fun onSubmit(state: PaymentComponentState<*>) {
        AppLogger.v("onSubmit: $state")

        additionalData?.run {
            // From API 33 the typed getSerializable overload is used. Older versions cast the
            // untyped result, and a wrong type there yields null.
            val paymentParams = if (Build.VERSION.SDK_INT >= 33) {
                getSerializable("c", AdyenPaymentParams::class.java)
            } else {
                getSerializable("c") as? AdyenPaymentParams
            }
            paymentParams?.let { params ->
                PaymentComponentData.SERIALIZER.serialize(state.data).run {
                    val paymentMethod = getJSONObject("paymentMethod")
                    // Defaults to false when the flag is absent or is not a boolean.
                    val storePaymentMethod = runCatching { getBoolean("storePaymentMethod") }.getOrDefault(false)

                    // The broadcast is informational; any failure, such as a missing "type", is
                    // swallowed so that the submit still goes ahead.
                    try {
                        val paymentMethodType = paymentMethod.getString("type")
                        AppLogger.v("paymentMethodType($paymentMethodType)")
                        AppLogger.v("sendPaymentMethodSelectedBroadcast($paymentMethodType)")
                        // The action string and the extra key are the same text, and receivers
                        // read the method type from that extra.
                        val intent = Intent("ADYEN_PAYMENT_METHOD_SELECTED")
                        intent.putExtra("ADYEN_PAYMENT_METHOD_SELECTED", paymentMethodType)
                        // LocalBroadcastManager delivers only to receivers registered in this app
                        // process.
                        LocalBroadcastManager.getInstance(this@AdyenDropInPaymentService).sendBroadcast(intent)
                    } catch (e: Throwable) {
                        // Do nothing
                    }

                    // Runs on IO so that the network request and the collection stay off the main
                    // thread. collectLatest cancels handling of an older emission when a newer one
                    // arrives.
                    launch(Dispatchers.IO) {
                        paymentRepository.submitPayment(paymentMethod, params, storePaymentMethod)
                            .map { value ->
                                // Keep the payment data for finalizePayment
                                if (value is Resource.Success) {
                                    paymentData = value.requireData().paymentData
                                }
                                // Only the payload type changes here; the Success, Error or
                                // Loading state is kept for handleResponse.
                                value.map { it.toPaymentResponse() }
                            }
                            .collectLatest { result ->
                                AppLogger.v("Collected - $result")
                                handleResponse(result)
                            }
                    }
                }
                // Returning skips the fallback error, because a result will come from the
                // collected flow.
                return
            }
        }

        // Reached when additionalData or the parameters are missing. It reports FAILED with no
        // message and dismisses Drop-in.
        sendResult(DropInServiceResult.Error(null, encodeErrorDescription(AdyenPaymentError(null, AdyenPaymentError.Status.FAILED, null)), true))
    }
}
