/*
 * Stand-in for the payment provider's (Adyen checkout 5.x, not served) drop-in screen: it lists
 * the offered methods, takes a card number, and hands the card to the app's drop-in service; the
 * service's result closes it with that result (or shows a result that doesn't close it). An action
 * (3-D Secure) is a plain step that the shopper confirms or refuses; its details go to the service.
 * Stored cards are listed, each with Remove where the configuration lets them be removed.
 */
package com.adyen.checkout.dropin.internal.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.adyen.checkout.components.core.StoredPaymentMethod
import com.adyen.checkout.dropin.DropInService
import com.adyen.checkout.dropin.DropInServiceResult
import com.adyen.checkout.dropin.RecurringDropInServiceResult
import org.json.JSONObject

class DropInActivity : Activity() {
    private var service: DropInService? = null
    private lateinit var message: TextView
    private lateinit var form: LinearLayout

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            @Suppress("DEPRECATION")
            service = (binder as DropInService.Connection).connect(
                intent.getBundleExtra(ADDITIONAL_DATA), ::onResult, ::onRecurringResult,
            )
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val methods = PaymentMethodsApiResponse(JSONObject(intent.getStringExtra(PAYMENT_METHODS)!!))
        val cardNumber = EditText(this).apply { hint = "Card number" }
        message = TextView(this)
        val pay = Button(this).apply {
            text = "Pay"
            setOnClickListener {
                // The typed number goes as is under encryptedCardNumber, with no expiry or
                // security code; Adyen's card component encrypts the card fields on the device
                // first.
                val card = JSONObject().put("type", "scheme").put("encryptedCardNumber", cardNumber.text.toString())
                // Input is always reported valid and ready and storing is never requested; Adyen's
                // drop-in validates the form and offers storing when the card configuration allows
                // it.
                service?.onSubmit(PaymentComponentState<PaymentComponentData>(PaymentComponentData(card, false), true, true))
            }
        }
        form = LinearLayout(this)
        setContentView(form.apply {
            orientation = LinearLayout.VERTICAL
            methods.paymentMethodTypes.forEach { addView(TextView(context).apply { text = it }) }
            methods.storedPaymentMethods.forEach { addView(storedCard(it)) }
            addView(cardNumber)
            addView(pay)
            addView(message)
        })
        bindService(Intent().setClassName(this, intent.getStringExtra(SERVICE)!!), connection, BIND_AUTO_CREATE)
    }

    private fun onResult(result: DropInServiceResult) {
        when (result) {
            is DropInServiceResult.Finished -> close(Intent().putExtra(RESULT, result.result))
            is DropInServiceResult.Error ->
                if (result.dismissDropIn) close(Intent().putExtra(ERROR, result.reason)) else message.text = result.reason
            is DropInServiceResult.Action -> {
                message.text = "Action: ${result.action.type}"
                // An action ends in a Confirm or Refuse button giving transStatus Y or N; Adyen's
                // drop-in handles the 3-D Secure or redirect flow itself.
                mapOf("Confirm" to "Y", "Refuse" to "N").forEach { (label, status) ->
                    form.addView(Button(this).apply {
                        text = label
                        setOnClickListener {
                            val details = JSONObject().put("transStatus", status)
                            service?.onAdditionalDetails(ActionComponentData(result.action.paymentData, details))
                        }
                    })
                }
            }
        }
    }

    private fun storedCard(method: StoredPaymentMethod) = LinearLayout(this).apply {
        tag = method.id
        addView(TextView(context).apply { text = "Card •••• ${method.lastFour}" })
        if (intent.getBooleanExtra(REMOVING_STORED, false)) {
            addView(Button(context).apply {
                text = "Remove"
                setOnClickListener { service?.onRemoveStoredPaymentMethod(method) }
            })
        }
    }

    private fun onRecurringResult(result: RecurringDropInServiceResult) {
        when (result) {
            is RecurringDropInServiceResult.PaymentMethodRemoved -> form.removeView(form.findViewWithTag(result.id))
            is RecurringDropInServiceResult.Error -> message.text = "The card could not be removed"
        }
    }

    private fun close(data: Intent) {
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onDestroy() {
        unbindService(connection)
        super.onDestroy()
    }

    companion object {
        const val SERVICE = "dropin.service"
        const val PAYMENT_METHODS = "dropin.payment_methods"
        const val ADDITIONAL_DATA = "dropin.additional_data"
        const val RESULT = "dropin.result"
        const val ERROR = "dropin.error"
        const val REMOVING_STORED = "dropin.removing_stored"
    }
}
